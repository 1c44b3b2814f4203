/*
 * Runtime-retained field marker with two settings, a minimum tick count defaulting to 3 and a
 * global flag defaulting to false, both readable through reflection.
 */
package com.ralnonia.legends.sekclib.capabilitysync.capabilitysync.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface Sync {
    int minTicks() default 3;
    
    boolean syncGlobally() default false;
}
