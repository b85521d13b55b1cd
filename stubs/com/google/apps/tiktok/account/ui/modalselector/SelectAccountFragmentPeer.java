// Stand-in for tiktok's account selector fragment peer: keeps what it was handed.
package com.google.apps.tiktok.account.ui.modalselector;

import android.app.Activity;

import unnamed.AccountPresenter;
import unnamed.AccountSource;
import unnamed.AccountViewBinder;
import unnamed.AccountsController;
import unnamed.ActivityNavigator;
import unnamed.ClickLogger;
import unnamed.DataSource;

/** Peer of the account selector fragment. */
public final class SelectAccountFragmentPeer {
  public final SelectAccountArgument argument;
  public final Activity activity;
  public final SelectAccountFragment fragment;
  public final AccountPresenter presenter;
  public final DataSource dataSource;
  public final AccountSource accountSource;
  public final AccountsController controller;
  public final ActivityNavigator navigator;
  public final AccountViewBinder viewBinder;
  public final ClickLogger clickLogger;

  public SelectAccountFragmentPeer(SelectAccountArgument argument, Activity activity, SelectAccountFragment fragment, AccountPresenter presenter, DataSource dataSource, AccountSource accountSource, AccountsController controller, ActivityNavigator navigator, AccountViewBinder viewBinder, ClickLogger clickLogger) {
    this.argument = argument;
    this.activity = activity;
    this.fragment = fragment;
    this.presenter = presenter;
    this.dataSource = dataSource;
    this.accountSource = accountSource;
    this.controller = controller;
    this.navigator = navigator;
    this.viewBinder = viewBinder;
    this.clickLogger = clickLogger;
  }
}
