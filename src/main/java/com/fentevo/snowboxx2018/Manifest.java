/*
 * Holds the permission name string that this app declares for cloud-to-device messaging.
 */
package com.fentevo.snowboxx2018;

public final class Manifest {

    public static final class permission {
        public final static java.lang.String C2D_MESSAGE = "com.fentevo.snowboxx2018.permission.C2D_MESSAGE";
    }
}
