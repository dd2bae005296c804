/*
 * Carries the identity id chosen in the agreement dialog to its subscriber; the id is fixed at
 * construction.
 */
package event;

import java.io.Serializable;

/**
 * 用户在确认框中同意补充协议后发出的消息,identityId 为要切换到的身份。
 */
public class UserConfirmEvent implements Serializable {

    private final String identityId;

    public UserConfirmEvent(String identityId) {
        this.identityId = identityId;
    }

    public String getIdentityId() {
        return identityId;
    }
}
