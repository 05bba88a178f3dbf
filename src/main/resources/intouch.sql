-- The schema and the seeded user, run on each connection: nothing that exists is overwritten.
CREATE TABLE IF NOT EXISTS app_user(user_id VARCHAR(50) PRIMARY KEY, password VARCHAR(50) NOT NULL, person_id INT NOT NULL);
CREATE TABLE IF NOT EXISTS person_contact(id INT AUTO_INCREMENT PRIMARY KEY, person_id INT NOT NULL, contact_type VARCHAR(20) NOT NULL, contact_value VARCHAR(200));
INSERT INTO person_contact(person_id, contact_type, contact_value) SELECT 1, 'EMAIL', 'admin@localhost' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM app_user);
INSERT INTO person_contact(person_id, contact_type, contact_value) SELECT 1, 'PHONE', '555-0100' FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM app_user);
INSERT INTO app_user SELECT 'admin', 'admin123', 1 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM app_user);
