package com.pridezo.makeFrame.quickAction;

/**
 * The type of BaseTemplateDetailActivity's unused quick-action menu fields; no menu is built.
 */
public class QuickAction {
}
