package com.norvevio.norvevio.api.push;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.entity.MessageDetail;

/**
 * Interface to use to get received message list and detail message from
 * server side, and to register or log out the push client.
 */
public interface IMessageMethod {

	/**
	 * Use this method to get received message list and return result of request
	 * to server side.
	 * 
	 * @param param
	 *            contains user id, page number and page size
	 * @return message list result
	 */
	QueryMessageList getMessageList(MessageSet.MessageListParam param)
			throws WalletException;

	/**
	 * Use this method to get detail information of message and return result of
	 * request to server side.
	 * 
	 * @param param
	 *            contains message id
	 * @return message entity
	 */
	MessageDetail getMessageDetail(MessageSet.MessageDetailParam param)
			throws WalletException;
	
	/**
	 * This method to register the push messages from the server .
	 * 
	 * @param param
	 * 			registers `ClientId` parameters
	 * @return message result
	 */
	Result registerPusher(MessageSet.PusherParam param) throws WalletException;
	
	/**
	 * Takes the same PusherParam as registerPusher. It therefore sends the device type "2" and the
	 * deviceNo read from User.clientid when that param was built, not when this call runs.
	 */
	Result logoutPusher(MessageSet.PusherParam param) throws WalletException;

}
