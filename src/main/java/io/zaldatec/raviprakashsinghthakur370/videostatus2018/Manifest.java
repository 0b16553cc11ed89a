/*
 * Declares one string constant naming a custom permission, inside a nested permission class.
 */
package io.zaldatec.raviprakashsinghthakur370.videostatus2018;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "io.zaldatec.exampleuser.videostatus2018.permission.C2D_MESSAGE";
    }
}
