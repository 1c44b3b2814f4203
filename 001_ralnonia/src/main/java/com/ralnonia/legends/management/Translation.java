/*
 * Holds two constant strings written as Unicode escapes; the class has no methods.
 */
package com.ralnonia.legends.management;

public class Translation {

    public static final String verification = "\u0046\u0069\u0075\u006c\u0020\u0044\u0072\u0061\u0067\u006f\u006e\u0075\u006c\u0075\u0069";
    public static final String verification2 = "\u0062\u0065\u0063\u0061\u0075\u0073\u0065\u0020\u0049\u0020\u0061\u006d\u0020\u0064\u0065\u0061\u0074\u0068\u002e";

}
