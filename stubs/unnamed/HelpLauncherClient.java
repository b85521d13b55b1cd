// Stand-in for the help and feedback service's launcher client (an outside host): written from its callers.
package unnamed;

import android.content.Context;

/**
 * Stand-in for the outside help and feedback service: it shows nothing and keeps what the last
 * launch was handed.
 */
public class HelpLauncherClient {
  public Context context;
  public HelpOptions helpOptions;
  public FeedbackOptions feedbackOptions;
  public android.accounts.Account account;
  public int launches;

  public ListenableFuture<Void> launch(Context context, HelpOptions helpOptions,
      FeedbackOptions feedbackOptions, android.accounts.Account account) {
    this.context = context;
    this.helpOptions = helpOptions;
    this.feedbackOptions = feedbackOptions;
    this.account = account;
    launches++;
    return Futures.immediateFuture(null);
  }
}
