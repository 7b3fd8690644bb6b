/*
 * The login answer: only ServerResult's errcode and errmsg.
 */
package com.belrezo.Bean;

public class LoginBeanRes extends ServerResult {
}
