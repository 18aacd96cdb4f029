// SKELETON (compile-only placeholder; the part owner replaces it)
package com.pridezo.makeFrame.quickAction;

public class QuickAction {
}
