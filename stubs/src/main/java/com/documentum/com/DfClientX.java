// Stand-in for DFC.
package com.documentum.com;

import com.documentum.fc.client.DfClient;
import com.documentum.fc.client.IDfClient;

/**
 * Hands out a new stub DfClient on each getLocalClient call.
 */
public class DfClientX {

	public IDfClient getLocalClient() {
		return new DfClient();
	}
}
