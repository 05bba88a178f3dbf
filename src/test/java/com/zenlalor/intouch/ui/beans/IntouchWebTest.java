/*
 * Exercises the web application through its pages. A Jetty server started once for the class
 * serves src/main/webapp on a free port. An HtmlUnit WebClient fills inputs by element id, clicks
 * the submit buttons, and checks the title and status text of the page that comes back. The tests
 * cover sign-in, the forced sign-in page, sign-out, password change, the password mail caught by a
 * local GreenMail server, saved contacts and the gateway call.
 */
package com.zenlalor.intouch.ui.beans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gargoylesoftware.htmlunit.WebClient;
import com.gargoylesoftware.htmlunit.html.HtmlInput;
import com.gargoylesoftware.htmlunit.html.HtmlPage;
import com.gargoylesoftware.htmlunit.html.HtmlSubmitInput;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.util.Properties;

import javax.mail.internet.MimeMessage;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.javavitamins.manager.ApplicationLookupManager;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The pages, used in a browser, over the application served as jetty:run serves it
 */
public class IntouchWebTest {
	private static final String LOGIN = "intouch: sign in";
	private static final String HOME = "intouch: home";
	private static Server server;
	private static String url;
	/**
	 * JUnit makes a new instance for each test method, so each test gets its own WebClient and
	 * starts without an earlier test's sign-in.
	 */
	private final WebClient browser = new WebClient();

	@BeforeClass
	public static void startServer() throws Exception {
		// Port 0 lets the system pick a free port; the real port is read from the connector only
		// after start.
		server = new Server(0);
		WebAppContext context = new WebAppContext("src/main/webapp", "/");
		// With parent-first loading, classes on the test classpath, such as
		// ApplicationLookupManager, are shared with the webapp. That is how the settings appended
		// in verifyingPrintsTheGatewayPage reach the served pages.
		context.setParentLoaderPriority(true);
		server.setHandler(context);
		server.start();
		url = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/";
	}

	@AfterClass
	public static void stopServer() throws Exception {
		server.stop();
	}

	@Before
	public void seededDatabase() {
		// Runs before every test; when the file is absent, delete just returns false.
		new File("target/intouch.mv.db").delete();
	}

	/**
	 * fields holds id and value pairs, so ("login:userName", "admin") sets one input; an odd count
	 * fails on fields[i + 1].
	 */
	private HtmlPage submit(final HtmlPage page, final String button, final String... fields) throws IOException {
		for (int i = 0; i < fields.length; i += 2) {
			((HtmlInput) page.getElementById(fields[i])).setValueAttribute(fields[i + 1]);
		}
		return ((HtmlSubmitInput) page.getElementById(button)).click();
	}

	private HtmlPage signIn(final String userName, final String password) throws IOException {
		return submit(browser.getPage(url), "login:signIn", "login:userName", userName, "login:password", password);
	}

	private static String status(final HtmlPage page) {
		// The status text is trimmed. The expected strings show status and summary joined by a
		// space, as in "Failed The old password is wrong".
		return page.getElementById(page.getTitleText().equals(HOME) ? "home:status" : "login:status").getTextContent().trim();
	}

	@Test
	public void signInOpensHomeOnlyForTheRightPassword() throws Exception {
		HtmlPage home = signIn("admin", "admin123");
		assertEquals(HOME, home.getTitleText());
		assertEquals("admin", home.getElementById("home:userId").getTextContent());
		HtmlPage login = signIn("admin", "wrong");
		assertEquals(LOGIN, login.getTitleText());
		assertEquals("Failed Invalid user name or password", status(login));
		assertEquals("Failed Invalid user name or password", status(signIn("", "")));
	}

	@Test
	public void homeWithoutSignInForcesTheLoginPage() throws Exception {
		assertEquals(LOGIN, ((HtmlPage) browser.getPage(url + "home.jspx")).getTitleText());
	}

	@Test
	public void signOutEndsTheSignIn() throws Exception {
		HtmlPage home = signIn("admin", "admin123");
		assertEquals(LOGIN, submit(home, "home:signOut").getTitleText());
		// The old home page is submitted again after sign-out and lands on the sign-in page, so
		// the sign-in ended on the server and not only in the page shown.
		assertEquals(LOGIN, submit(home, "home:save").getTitleText());
	}

	@Test
	public void changePasswordNeedsTheOldOneAndANewOne() throws Exception {
		HtmlPage home = submit(signIn("admin", "admin123"), "home:changePassword", "home:oldPassword", "wrong", "home:newPassword", "secret");
		assertEquals("Failed The old password is wrong", status(home));
		home = submit(home, "home:changePassword", "home:oldPassword", "admin123", "home:newPassword", "");
		assertEquals("Failed The new password is empty", status(home));
		home = submit(home, "home:changePassword", "home:oldPassword", "admin123", "home:newPassword", "secret");
		assertEquals("Success The password is changed", status(home));
		submit(home, "home:signOut");
		// After a fresh sign-in, the old password is refused and the new one accepted.
		assertEquals(LOGIN, signIn("admin", "admin123").getTitleText());
		assertEquals(HOME, signIn("admin", "secret").getTitleText());
	}

	@Test
	public void forgottenPasswordIsMailedToTheEmailContact() throws Exception {
		GreenMail smtpServer = new GreenMail(new ServerSetup(3025, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		smtpServer.start();
		try {
			HtmlPage login = submit(browser.getPage(url), "login:forgotPassword", "login:userName", "admin");
			assertEquals("Success", status(login));
			MimeMessage[] mails = smtpServer.getReceivedMessages();
			assertEquals("admin@localhost", mails[0].getAllRecipients()[0].toString());
			assertTrue(GreenMailUtil.getBody(mails[0]).contains("admin123"));
			assertEquals("Failed", status(submit(login, "login:forgotPassword", "login:userName", "nobody")));
			// The count staying at one shows that the unknown user produced no second mail.
			assertEquals(1, smtpServer.getReceivedMessages().length);
		} finally {
			// Stopping in finally frees port 3025 even when an assertion fails.
			smtpServer.stop();
		}
	}

	@Test
	public void savedContactsShowAtTheNextSignIn() throws Exception {
		// Contact inputs are numbered by their place in the list, which follows the c.id order of
		// UserDAO.findUser. Signing out and in again rereads them from the database.
		HtmlPage home = submit(signIn("admin", "admin123"), "home:save", "home:contacts:0:value", "me@example.org", "home:contacts:1:value", "555-0199");
		submit(home, "home:signOut");
		home = signIn("admin", "admin123");
		assertEquals("me@example.org", ((HtmlInput) home.getElementById("home:contacts:0:value")).getValueAttribute());
		assertEquals("555-0199", ((HtmlInput) home.getElementById("home:contacts:1:value")).getValueAttribute());
	}

	@Test
	public void verifyingPrintsTheGatewayPage() throws Exception {
		HttpServer gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		gateway.createContext("/", exchange -> {
			byte[] page = "<html>gateway page</html>".getBytes();
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		gateway.start();
		Properties setting = new Properties();
		setting.setProperty("payment.gateway.url", "http://127.0.0.1:" + gateway.getAddress().getPort() + "/");
		// Appended to the shared settings singleton, the gateway URL stays there for the rest of
		// the JVM run.
		ApplicationLookupManager.getInstance().appendApplicationProperties(setting);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.setOut is global, so text that the server's request threads print during the
		// click is captured too.
		System.setOut(new PrintStream(printed, true));
		try {
			submit(browser.getPage(url), "login:verifying");
		} finally {
			System.setOut(out);
			gateway.stop(0);
		}
		assertTrue(printed.toString().contains("<html>gateway page</html>"));
	}
}
