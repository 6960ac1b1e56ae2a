// Stand-in for DFC.
package com.documentum.fc.impl.util.holders;

/**
 * Wraps one mutable int; the stub desc accepts these but never touches them.
 */
public class IntHolder {

	public int value;

	public IntHolder(int value) {
		this.value = value;
	}
}
