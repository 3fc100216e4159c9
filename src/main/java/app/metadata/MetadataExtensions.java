/*
 * Defines twelve extension descriptors, each built once in the static initializer from a
 * container's default instance, a field number and an x_2 field kind, and offers
 * registerAllExtensions to pass every one of them to a tg.f registry. Descriptors made with h_2.f
 * hold List values, while those made with h_2.g hold a single value with an explicit default.
 * Field number 150 is reused across different containers, while the four descriptors on m_2 each
 * use a different number from 150 to 153.
 */
package app.metadata;

import java.util.List;

import ng.c_2;
import ng.f;
import ng.k_2;
import ng.m_2;
import ng.p_2;
import ng.r_2;
import ng.t_2;

import tg.h_2;
import tg.x_2;

public final class MetadataExtensions {
    /**
     * Holds a single Integer on k_2 with default 0, unlike the list-valued descriptors below, and
     * uses number 151 with kind INT32.
     */
    public static final h_2.e_2<k_2, Integer> versionExtension;
    public static final h_2.e_2<ng.b_2, List<ng.a_2>> classMessages;
    public static final h_2.e_2<c_2, List<ng.a_2>> constructorMessages;
    public static final h_2.e_2<ng.h_2, List<ng.a_2>> functionMessages;
    public static final h_2.e_2<m_2, List<ng.a_2>> propertyMessages;
    public static final h_2.e_2<m_2, List<ng.a_2>> propertySetterMessages;
    public static final h_2.e_2<m_2, List<ng.a_2>> propertyDelegateMessages;
    /**
     * Single-valued m_2 descriptor on number 151, a number no other m_2 descriptor takes;
     * propertyMessages, propertySetterMessages and propertyDelegateMessages use 150, 152 and 153.
     */
    public static final h_2.e_2<m_2, ng.a_2.b_2.c_2> propertyFlagsExtension;
    public static final h_2.e_2<f, List<ng.a_2>> packageMessages;
    public static final h_2.e_2<t_2, List<ng.a_2>> typeAliasMessages;
    public static final h_2.e_2<p_2, List<ng.a_2>> typeMessages;
    public static final h_2.e_2<r_2, List<ng.a_2>> valueParameterMessages;

    static {
        // Runs once when the class is initialized, so every field is assigned before
        // registerAllExtensions or any other caller can read it.
        versionExtension = h_2.g(k_2.A,
                0,
                null,
                151,
                x_2.INT32,
                Integer.class);
        classMessages = h_2.f(ng.b_2.Z,
                ng.a_2.w,
                150,
                x_2.MESSAGE,
                ng.a_2.class);
        constructorMessages = h_2.f(c_2.y,
                ng.a_2.w,
                150,
                x_2.MESSAGE,
                ng.a_2.class);
        functionMessages = h_2.f(ng.h_2.K,
                ng.a_2.w,
                150,
                x_2.MESSAGE,
                ng.a_2.class);
        propertyMessages = h_2.f(m_2.K,
                ng.a_2.w,
                150,
                x_2.MESSAGE,
                ng.a_2.class);
        propertySetterMessages = h_2.f(m_2.K,
                ng.a_2.w,
                152,
                x_2.MESSAGE,
                ng.a_2.class);
        propertyDelegateMessages = h_2.f(m_2.K,
                ng.a_2.w,
                153,
                x_2.MESSAGE,
                ng.a_2.class);
        // c_2.F is passed twice, in the two positions where versionExtension passes 0 and null.
        propertyFlagsExtension = h_2.g(m_2.K,
                ng.a_2.b_2.c_2
                        .F,
                ng.a_2.b_2.c_2
                        .F,
                151,
                x_2.MESSAGE,
                ng.a_2.b_2.c_2.class);
        packageMessages = h_2.f(f.w,
                ng.a_2.w,
                150,
                x_2.MESSAGE,
                ng.a_2.class);
        typeAliasMessages = h_2.f(t_2.B,
                ng.a_2.w,
                150,
                x_2.MESSAGE,
                ng.a_2.class);
        typeMessages = h_2.f(p_2.J,
                ng.a_2.w,
                150,
                x_2.MESSAGE,
                ng.a_2.class);
        valueParameterMessages = h_2.f(r_2.C,
                ng.a_2.w,
                150,
                x_2.MESSAGE,
                ng.a_2.class);
    }

    /**
     * Passes each of the twelve descriptors to registry.a exactly once; a descriptor added to this
     * class but not listed here is not registered by this method.
     */
    public static void registerAllExtensions(tg.f registry) {
        registry.a(versionExtension);
        registry.a(classMessages);
        registry.a(constructorMessages);
        registry.a(functionMessages);
        registry.a(propertyMessages);
        registry.a(propertySetterMessages);
        registry.a(propertyDelegateMessages);
        registry.a(propertyFlagsExtension);
        registry.a(packageMessages);
        registry.a(typeAliasMessages);
        registry.a(typeMessages);
        registry.a(valueParameterMessages);
    }
}
