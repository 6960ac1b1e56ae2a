/*
 * Wraps a native DMCL adapter behind string-command methods that each delegate one call to it.
 * Connect commands sent through apiGet are intercepted: if the native connect yields no session
 * id, the login fields are retried through a DFC session manager solely to capture an exception
 * message, which comes back as an "Error:" string instead of null.
 */
package de.torletix.dqman.dctm;

import com.documentum.com.DfClientX;
import com.documentum.dmcl.impl.DmclApiNativeAdapter;
import com.documentum.fc.client.DfClient;
import com.documentum.fc.client.IDfClient;
import com.documentum.fc.client.IDfSession;
import com.documentum.fc.client.IDfSessionManager;
import com.documentum.fc.common.DfException;
import com.documentum.fc.common.DfLoginInfo;
import com.documentum.fc.common.IDfLoginInfo;
import com.documentum.fc.impl.util.holders.IntHolder;

public class DfcApi {

	private DmclApiNativeAdapter apiAdaptor;

	public DfcApi() {
		this.apiAdaptor = DmclApiNativeAdapter.getInstance();
	}

	public String apiGet(String cmd) {
		String res = null;
		// Trimming first lets commands with leading spaces still count as connects; a null cmd
		// skips this branch and goes to the adapter.
		if (cmd != null && cmd.trim().startsWith("connect")) {
			res = connect(cmd);
		} else {
			res = apiAdaptor.get(cmd);
		}
		return res;
	}

	public boolean apiSet(String cmd, String value) {
		return apiAdaptor.set(cmd, value);
	}

	public boolean apiExec(String cmd) {
		return apiAdaptor.exec(cmd);
	}

	public String apiEval(String cmd, String value) {
		return apiAdaptor.eval(cmd, value);
	}

	public String apiDesc(String cmd, int code, int type, int session) {
		return apiAdaptor.desc(cmd, new IntHolder(code), new IntHolder(type),
				new IntHolder(session));
	}

	public String getVersion() {
		return DfClient.getDFCVersion();
	}

	private String connect(String cmd) {
		String sessID = apiAdaptor.get(cmd);
		// on failure, retry through DFC to obtain a usable error message
		if (sessID == null) {
			return connectDFC(cmd);
		}
		return sessID;
	}

	private String connectDFC(String apiCmd) {
		// For "connect,repo, user ,pw" the text after the first comma is "repo, user ,pw", which
		// the split turns into repo, user and pw; with no comma indexOf gives -1 and the whole
		// command is kept.
		int index = apiCmd.indexOf(",");
		String loginData = apiCmd.substring(index + 1).trim();
		String[] data = loginData.split("\\s*,\\s*");
		if (data.length < 3) {
			return "Error: missing [repo, user, pass]";
		}
		try {
			testDfcSession(data[0], data[1], data[2]);
		    // Reached only when DFC logs in although the native connect failed, so no session id
		    // is available to return.
		    return "Error: no error message available!";
		} catch (DfException dfEx) {
			StringBuilder errMsg = new StringBuilder();
			errMsg.append("Error: DFC connection error " + dfEx.getMessage());
			if (dfEx.getCause() != null) {
				errMsg.append("\r\nCaused by: " + dfEx.getCause().toString());
			}
			System.out.println(errMsg);
			dfEx.printStackTrace();
			return errMsg.toString();
		}
	}

	private void testDfcSession(String repo, String user, String pass)
			throws DfException {
		IDfSessionManager sessMgr = null;
		IDfSession session = null;
		try {
			IDfClient localClient = (new DfClientX()).getLocalClient();
			sessMgr = localClient.newSessionManager();
			IDfLoginInfo loginInfo = new DfLoginInfo();
			loginInfo.setUser(user);
			loginInfo.setPassword(pass);
			sessMgr.setIdentity(repo, loginInfo);
			session = sessMgr.getSession(repo);
		} finally {
			// Releases the session only if one was obtained, so the test login does not keep it
			// open.
			if (session != null) {
				sessMgr.release(session);
			}
		}
	}

}
