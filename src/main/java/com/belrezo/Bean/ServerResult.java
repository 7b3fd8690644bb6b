package com.belrezo.Bean;

/**
 * The login server's answer as Gson reads it: errcode 1 and a message, or another code.
 */
public class ServerResult {
    /**
     * Gson leaves errcode at 0 when the answer lacks it.
     */
    private int errcode;
    private String errmsg;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
