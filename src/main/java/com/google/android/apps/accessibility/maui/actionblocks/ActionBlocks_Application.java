package com.google.android.apps.accessibility.maui.actionblocks;

import unnamed.ActionBlocksApplication;

/** The manifest's application: the component-holding application of the app. */
public final class ActionBlocks_Application extends ActionBlocksApplication {}
