/*
 * Exercises DfcApi's comma-separated commands (connect, set, get, destroy, eval, desc) and its
 * version against the DFC stubs. The static block runs before any test and stores the password
 * under the dfc.<repo>.<user> property that the stub DfClient.login compares with, so connecting
 * succeeds only with that password.
 */
package de.torletix.dqman.dctm;

import static org.junit.Assert.*;

import org.junit.Test;

public class DfcApiTest {

	static {
		System.setProperty("dfc.repo.jdoe", "secret");
	}

	private DfcApi api = new DfcApi();

	@Test
	public void connect() {
		assertTrue(api.apiGet("connect,repo,jdoe,secret").matches("s\\d+"));
		assertEquals("Error: DFC connection error login failed for user jdoe",
				api.apiGet("connect,repo,jdoe,wrong"));
		assertEquals("Error: missing [repo, user, pass]", api.apiGet("connect,repo,jdoe"));
		// A space after the repo name is enough to make connecting fail.
		assertEquals("Error: no error message available!", api.apiGet("connect,repo ,jdoe,secret"));
	}

	@Test
	public void setGetAndExec() {
		assertTrue(api.apiSet("set,s0,1,title", "Hi"));
		assertEquals("Hi", api.apiGet("get,s0,1,title"));
		assertTrue(api.apiExec("destroy,s0,1,title"));
		assertNull(api.apiGet("get,s0,1,title"));
		assertNull(api.apiGet(null));
	}

	@Test
	public void evalAndDesc() {
		api.apiSet("set,s0,2,title", "Hi");
		assertEquals("Hi", api.apiEval("get,s0,2", "title"));
		assertEquals("Hi", api.apiDesc("get,s0,2,title", 0, 0, 0));
	}

	@Test
	public void version() {
		assertEquals("0-stub", api.getVersion());
	}
}
