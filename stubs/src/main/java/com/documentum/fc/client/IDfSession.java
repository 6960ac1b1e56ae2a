// Stand-in for DFC.
package com.documentum.fc.client;

public interface IDfSession {
}
