// Stand-in for DFC: the DMCL adaptor, with its values kept in memory.
package com.documentum.dmcl.impl;

import com.documentum.fc.client.DfClient;
import com.documentum.fc.impl.util.holders.IntHolder;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the DMCL adaptor with one shared in-memory map. set stores a value under the
 * command less its first word, get and its eval and desc wrappers read it back, and exec removes
 * it. connect checks the password through DfClient.login.
 */
public class DmclApiNativeAdapter {

	private static final DmclApiNativeAdapter INSTANCE = new DmclApiNativeAdapter();

	private final Map<String, String> values = new HashMap<>();

	private int sessions;

	public static DmclApiNativeAdapter getInstance() {
		return INSTANCE;
	}

	public String get(String cmd) {
		if (cmd == null) {
			return null;
		}
		String[] args = cmd.split(",");
		if (args[0].equals("connect")) {
			// Fewer than four parts or a wrong password gives null; session ids count up from s0
			// on the one shared instance.
			return args.length > 3 && DfClient.login(args[1], args[2], args[3]) ? "s" + sessions++ : null;
		}
		return values.get(args(cmd));
	}

	public boolean set(String cmd, String value) {
		values.put(args(cmd), value);
		return true;
	}

	public boolean exec(String cmd) {
		return values.remove(args(cmd)) != null;
	}

	public String eval(String cmd, String value) {
		return get(cmd + "," + value);
	}

	public String desc(String cmd, IntHolder code, IntHolder type, IntHolder session) {
		return get(cmd);
	}

	// the command less its method name
	private static String args(String cmd) {
		return cmd.substring(cmd.indexOf(',') + 1);
	}
}
