/*
 * Empty marker class with no members, state or behavior.
 */
package com.ixvano.iontv;

public final class IonTvApp_ComponentTreeDeps {
}
