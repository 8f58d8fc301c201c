/*
 * Serializable type with no fields, so an invited friend carries no data here.
 */
package com.norvevio.norvevio.entity;

import java.io.Serializable;

/**
 * 已邀请的好友
 */
public class InvitedFriend implements Serializable {

	private static final long serialVersionUID = 1L;
}
