// Stand-in for the Google Assistant (an outside host): it takes each request an app sends and keeps it.
package com.google.android.libraries.assistant;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/** The assistant's integration service, as an app sees it once bound. */
public final class AssistantService {
  private static final List<Object> requests = new ArrayList<>();

  private AssistantService() {}

  /** Binds to the assistant, which is always there. */
  public static AssistantService bind(Context context) {
    return new AssistantService();
  }

  /** Takes a request; the real assistant would run its command. */
  public void send(Object request) {
    synchronized (requests) {
      requests.add(request);
    }
  }

  /** The requests taken so far, oldest first. */
  public static List<Object> requests() {
    synchronized (requests) {
      return new ArrayList<>(requests);
    }
  }
}
