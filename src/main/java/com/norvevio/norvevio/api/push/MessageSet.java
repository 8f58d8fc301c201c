package com.norvevio.norvevio.api.push;

import com.norvevio.norvevio.api.ParamSet;
import com.norvevio.norvevio.push.User;

/**
 * Message parameters configuration interface: parameters for getting the
 * received message list, the detail message and for push registration.
 */
public interface MessageSet {
	
	/**
	 * Device code for Android. It matches the setupFlag "2" hard-coded in the pay and plan params.
	 */
	String DEVICE_TYPE_ANDROID = "2";

	/**
	 * Parameters for getting the received message list.
	 * 
	 */
	class MessageListParam extends ParamSet.QueryParam {

		/**
		 * Constructs MessageListParam according to user id, page number and page size.
		 * 
		 * @param userId
		 *            user id
		 * @param pageNo
		 *            page number
		 * @param pageSize
		 *            page size
		 */
		public MessageListParam(String userId, String pageNo, String pageSize) {
			// Page number and size pass to QueryParam as strings, unparsed, before userId is set.
			super(pageNo, pageSize);
			this.userId = userId;
		}

		/* caller user id */
		private String userId;

	}

	/**
	 * The class obtains the detail content parameter of the specified message.
	 * 
	 */
	class MessageDetailParam extends ParamSet.Param {

		private static final long serialVersionUID = 3603929356260242187L;

		/**
		 * Constructs MessageDetailParam according to message id.
		 * 
		 * @param messageId
		 *            the id of message
		 */
		public MessageDetailParam(String messageId) {
			this.messageId = messageId;
		}

		/* the id of message */
		private String messageId;
	}
	
	/**
	 * parameters registers `ClientId` .
	 * 
	 */
	class PusherParam extends ParamSet.Param {

		private static final long serialVersionUID = -5000444601235268148L;

		public PusherParam(String userId) {
			super();
			this.userId = userId;
		}

		private String deviceType = DEVICE_TYPE_ANDROID;
		
		/**
		 * Field initializers run once, right after super() in the constructor. Later changes to
		 * User.clientid do not reach an existing param, and a null client id becomes a null
		 * deviceNo.
		 */
		private String deviceNo = User.clientid;

		private String userId;

	}

}
