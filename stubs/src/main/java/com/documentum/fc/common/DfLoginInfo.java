// Stand-in for DFC.
package com.documentum.fc.common;

/**
 * Keeps user and password in public fields, which the stub session manager reads directly.
 */
public class DfLoginInfo implements IDfLoginInfo {

	public String user;
	public String password;

	public void setUser(String user) {
		this.user = user;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
