/*
 * Read-only holder for a class invitation result: status, class id, message and invite link, each
 * returned by its own getter.
 */
package com.valmerix.datamodels;

public final class ClassInvite {

	private int status;

	private int classId;

	private String message;

	private String inviteLink;

	public int getStatus() {
		return status;
	}

	public int getClassId() {
		return classId;
	}

	public String getMessage() {
		return message;
	}

	public String getInviteLink() {
		return inviteLink;
	}
}
