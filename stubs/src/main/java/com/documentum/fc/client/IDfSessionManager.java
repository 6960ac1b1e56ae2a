// Stand-in for DFC.
package com.documentum.fc.client;

import com.documentum.fc.common.DfException;
import com.documentum.fc.common.IDfLoginInfo;

/**
 * Cut-down session manager: a repository's identity must be set before getSession asks for it.
 */
public interface IDfSessionManager {

	void setIdentity(String repo, IDfLoginInfo loginInfo);

	IDfSession getSession(String repo) throws DfException;

	void release(IDfSession session);
}
