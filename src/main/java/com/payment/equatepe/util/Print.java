/*
 * P accepts a message and does nothing with it, so Print.P calls produce no output.
 */
package com.payment.equatepe.util;

public class Print {

    public static void P(String message) {
    }
}
