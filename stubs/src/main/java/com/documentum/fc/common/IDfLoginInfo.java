// Stand-in for DFC.
package com.documentum.fc.common;

public interface IDfLoginInfo {

	void setUser(String user);

	void setPassword(String password);
}
