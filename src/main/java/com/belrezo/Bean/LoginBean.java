/*
 * The login request that Gson writes: the shared signed head, and a body whose data carries the
 * device id and the user password, filled through the setters before sending.
 */
package com.belrezo.Bean;

public class LoginBean extends ServerRequest<LoginBean.HeadBean, LoginBean.BodyBean> {

    public static class HeadBean extends Head {
    }

    public static class BodyBean extends Body<BodyBean.DataBean> {

        public static class DataBean {
            private String dev_id;
            private String user_password;

            public void setDev_id(String dev_id) {
                this.dev_id = dev_id;
            }

            public void setUser_password(String user_password) {
                this.user_password = user_password;
            }
        }
    }
}
