/*
 * Sends plain-text mails over SMTP, taking the host, port and sender from the
 * ApplicationLookupManager settings. init builds a JavaMail session from them and keeps it, with
 * the sender, in static fields. Every MailAgent therefore sends with whatever the last init call
 * set, including one made only to call sendMail.
 */
package com.solnetia.intouch.agent;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.MimeMessage;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.javavitamins.manager.ApplicationLookupManager;

/**
 * Sends the application's mails through the SMTP server of the settings
 */
public class MailAgent {
	private static final Log LOG = LogFactory.getLog(MailAgent.class);
	private static Session session;
	private static String sender;

	public void init() {
		ApplicationLookupManager applicationLookupManager = ApplicationLookupManager.getInstance();
		Properties properties = new Properties();
		// Properties is a Hashtable, so a missing setting gives a null value and put throws
		// NullPointerException.
		properties.put("mail.smtp.host", applicationLookupManager.getProperty("mail.smtp.host"));
		properties.put("mail.smtp.port", applicationLookupManager.getProperty("mail.smtp.port"));
		sender = applicationLookupManager.getProperty("mail.from");
		session = Session.getInstance(properties);
		LOG.debug("Mail Agent sends through " + properties + " from " + sender);
	}

	public void sendMail(final String to, final String subject, final String text) throws MessagingException {
		MimeMessage message = new MimeMessage(session);
		message.setFrom(sender);
		message.setRecipients(Message.RecipientType.TO, to);
		message.setSubject(subject);
		message.setText(text);
		Transport.send(message);
	}
}
