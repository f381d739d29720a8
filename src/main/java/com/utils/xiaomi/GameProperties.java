package com.utils.xiaomi;

import com.fenvabex.jni.JNICNChannelHandler;

/**
 * Channel handler whose only override turns off the signature check by answering "N".
 */
public class GameProperties extends JNICNChannelHandler {

	@Override
	public String enableSignatureCheck() {
		return "N";
	}
}
