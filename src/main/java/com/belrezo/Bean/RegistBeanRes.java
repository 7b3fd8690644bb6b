/*
 * The registration answer: only ServerResult's errcode and errmsg.
 */
package com.belrezo.Bean;

public class RegistBeanRes extends ServerResult {
}
