/*
 * A request whose data carries one flagName and its flagValue, wrapped in the same signed head and
 * body as the login and registration requests.
 */
package com.belrezo.Bean;

public class SearchBean extends ServerRequest<SearchBean.HeadBean, SearchBean.BodyBean> {

    public static class HeadBean extends Head {
    }

    public static class BodyBean extends Body<BodyBean.DataBean> {

        public static class DataBean {
            private String flagName;
            private String flagValue;

            public void setFlagName(String flagName) {
                this.flagName = flagName;
            }

            public void setFlagValue(String flagValue) {
                this.flagValue = flagValue;
            }
        }
    }
}
