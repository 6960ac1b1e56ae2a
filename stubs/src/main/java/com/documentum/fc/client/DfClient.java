// Stand-in for DFC: the local client, its session managers and the accounts.
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;
import com.documentum.fc.common.DfLoginInfo;
import com.documentum.fc.common.IDfLoginInfo;
import java.util.HashMap;
import java.util.Map;

/**
 * Stub DFC client whose login compares the password with the system property dfc.<repo>.<user>.
 * Each session manager it creates keeps one login per repository and checks it on every
 * getSession. A mismatch throws DfException naming the user; otherwise it returns an empty
 * session.
 */
public class DfClient implements IDfClient {

	public static String getDFCVersion() {
		// This is a fixed value, while the real DFC reports its installed version.
		return "0-stub";
	}

	// the system property dfc.repo.user holds the password
	public static boolean login(String repo, String user, String pass) {
		return pass.equals(System.getProperty("dfc." + repo + "." + user));
	}

	public IDfSessionManager newSessionManager() {
		Map<String, IDfLoginInfo> identities = new HashMap<>();
		return new IDfSessionManager() {

			public void setIdentity(String repo, IDfLoginInfo loginInfo) {
				identities.put(repo, loginInfo);
			}

			public IDfSession getSession(String repo) throws DfException {
				DfLoginInfo info = (DfLoginInfo) identities.get(repo);
				if (!login(repo, info.user, info.password)) {
					throw new DfException("login failed for user " + info.user);
				}
				return new IDfSession() {
				};
			}

			// This stub does nothing on release.
			public void release(IDfSession session) {
			}
		};
	}
}
