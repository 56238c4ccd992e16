// Stand-in for JVerification (cn.jiguang.verifysdk): the look of the one-tap sign-in page.
package cn.jiguang.verifysdk.api;

/**
 * Values are only stored, never read in this stub, unlike JVerification, which styles its sign-in
 * page with them.
 */
public class JVerifyUIConfig {

    private boolean privacyState;
    private int privacyOffsetX;

    public static class Builder {

        private final JVerifyUIConfig config = new JVerifyUIConfig();

        public Builder setPrivacyState(boolean privacyState) {
            config.privacyState = privacyState;
            return this;
        }

        public Builder setPrivacyOffsetX(int privacyOffsetX) {
            config.privacyOffsetX = privacyOffsetX;
            return this;
        }

        public JVerifyUIConfig build() {
            return config;
        }
    }
}
