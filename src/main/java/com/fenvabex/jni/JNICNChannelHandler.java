package com.fenvabex.jni;

/**
 * The channel's settings that the game asks for; a channel sets its own handler.
 */
public class JNICNChannelHandler {

    /**
     * The default handler answers "Y". A channel's handler replaces it for every later call.
     */
    private static JNICNChannelHandler sHandler = new JNICNChannelHandler();

    public static void setChannelHandler(JNICNChannelHandler handler) {
        sHandler = handler;
    }

    /**
     * Called by the game: "Y" when it checks the app's signature, "N" when not.
     */
    public static String isSignatureCheckEnabled() {
        // The current handler is read on each call, so a handler set later still takes effect.
        return sHandler.enableSignatureCheck();
    }

    public String enableSignatureCheck() {
        return "Y";
    }
}
