/*
 * Gives the login, registration and search requests one JSON shape, a head and a body, built
 * through setters and written by Gson from the private fields. The bounds tie each request's head
 * and body classes to Head and Body, and subclasses that fix the type arguments let Gson resolve
 * the data field's class.
 */
package com.belrezo.Bean;

/**
 * A request to the login server as Gson writes it: a signed head and a body that carries the
 * command's data.
 */
public class ServerRequest<H extends ServerRequest.Head, B extends ServerRequest.Body<?>> {
    private H head;
    private B body;

    public void setHead(H head) {
        this.head = head;
    }

    public void setBody(B body) {
        this.body = body;
    }

    public static class Head {
        private int cmd;
        private String noncestr;
        private String timestamp;
        private String sign;

        public void setCmd(int cmd) {
            this.cmd = cmd;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }

    public static class Body<D> {
        /**
         * The request body carries errcode and errmsg as well, the same keys that ServerResult
         * reads back from the server's answer.
         */
        private int errcode;
        private String errmsg;
        private D data;

        public void setErrcode(int errcode) {
            this.errcode = errcode;
        }

        public void setErrmsg(String errmsg) {
            this.errmsg = errmsg;
        }

        public void setData(D data) {
            this.data = data;
        }
    }
}
