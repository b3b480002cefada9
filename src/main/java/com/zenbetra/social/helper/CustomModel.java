package com.zenbetra.social.helper;

/**
 * Process-wide hand-over point between the social sync call and the screen that started it: the
 * profile screen registers here to hear how a Facebook connect ended (SocialSincAsync reports it).
 */
public class CustomModel {

    /**
     * Created eagerly, so getInstance needs no locking.
     */
    private static final CustomModel INSTANCE = new CustomModel();

    /**
     * Only one listener is held. A new registration replaces the previous one, and passing null
     * stops the notices.
     */
    private OnSocialSyncFacebookConnectListener onSocialSyncFacebookConnectListener;

    private CustomModel() {
    }

    public static CustomModel getInstance() {
        return INSTANCE;
    }

    public void setOnSocialSyncFacebookConnetListener(OnSocialSyncFacebookConnectListener listener) {
        onSocialSyncFacebookConnectListener = listener;
    }

    /** Tells the registered screen, if any, how the Facebook connect ended. */
    public void notifySocialSyncFacebookConnect(boolean isConnectedSuccessFully, String message) {
        // With no screen registered the outcome is dropped, not queued.
        if (onSocialSyncFacebookConnectListener != null) {
            onSocialSyncFacebookConnectListener.onSocialSyncFacebookConnect(isConnectedSuccessFully, message);
        }
    }

    public interface OnSocialSyncFacebookConnectListener {
        void onSocialSyncFacebookConnect(boolean isConnectedSuccessFully, String message);
    }
}
