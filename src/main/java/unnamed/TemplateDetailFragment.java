/*
 * Fragment that shows a template's two labels, an optional description and a bulleted list, with
 * buttons that reveal or hide the details. Its data and view references live in a
 * TemplateFragmentPeer, obtained from the injected component on the first onAttach(Context). Each
 * lifecycle override runs inside a trace handle that is closed on both the normal and the failing
 * path. onViewCreated binds the listeners, stores the views in the peer and fills them.
 * onDestroyView clears those references, and onDestroy marks the instance so it can neither be
 * attached again nor return its peer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.List;

public final class TemplateDetailFragment extends InjectableFragmentBase implements FragmentContextMarker {

  /**
   * Set once, in the first onAttach(Context), and read through peer(), which rejects reads before
   * that point and after onDestroy.
   */
  private TemplateFragmentPeer peer;
  /**
   * Set at the end of onDestroy; from then on, peer() and onAttach(Context) both throw.
   */
  private boolean destroyed;
  private final FragmentTracer tracer = new FragmentTracer(this);
  /**
   * Lifecycle that getLifecycle returns. It is paired with the tracer in the observer registered
   * on first attach.
   */
  private final LifecycleRegistry fragmentLifecycle = new LifecycleRegistry(this);

  /**
   * Cached wrapper, built on the first getContext call after componentContext has been set.
   */
  private Context wrappedContext;

  @Deprecated
  public TemplateDetailFragment() {
    // The constructor must run on the main thread. TemplateFragmentPeer.newInstance creates
    // instances and binds the arguments to them.
    Strings.ensureMainThread();
  }

  @Override
  protected final ComponentManager createComponentManager() {
    return ComponentManagers.create(this);
  }

  @Override
  public final Context getContext() {
    // componentContext is set only by the superclass inject, so this returns null before attach.
    // After attach, it returns the same cached wrapper every time.
    ContextWrapper componentContext = this.componentContext;
    if (componentContext != null) {
      if (wrappedContext == null) {
        wrappedContext = new ComponentContextWrapper(componentContext);
      }
      return wrappedContext;
    }
    return null;
  }

  @Override
  public final void onAttach(Activity activity) {
    // Trace pattern used in each override: on failure, the handle is closed and any close error is
    // added as suppressed before the rethrow; on success, it is closed after the body.
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      super.onAttach(activity);
    } catch (Throwable th) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void onAttach(Context context) {
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      // A destroyed instance fails before the superclass runs, so no new injection or peer lookup
      // happens.
      if (this.destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // This branch runs once per instance: the peer and the lifecycle observer are created
      // together, and a later attach keeps both.
      if (peer == null) {
        TemplatePeerProvider component;
        try {
          component = (TemplatePeerProvider) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        peer = component.getTemplateFragmentPeer();
        W.addObserver(new TracedFragmentLifecycle(tracer, fragmentLifecycle));
      }
    } catch (Throwable th) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
    TraceHandle traceHandle = Tracer.startTrace();
    View inflate;
    try {
      // The superclass result is discarded. The returned view is the one inflated below with
      // attachToRoot false, leaving the fragment manager to add it to viewGroup.
      super.onCreateView(inflater, viewGroup, savedInstanceState);
      // Fails early if the peer is missing or already destroyed.
      this.peer();
      inflate = inflater.inflate(2131558552, viewGroup, false);
      if (inflate == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
    } catch (Throwable th) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
    return inflate;
  }

  @Override
  public final void onDestroyView() {
    TraceHandle traceHandle = this.tracer.traceDestroyView();
    try {
      super.onDestroyView();
      // Clearing the view references keeps the peer from holding the destroyed view hierarchy.
      // Listeners that still fire afterwards fail their null checks.
      TemplateFragmentPeer peer = this.peer();
      peer.showButton = null;
      peer.hideButton = null;
      peer.detailsView = null;
    } catch (Throwable th) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final void onDestroy() {
    TraceHandle traceHandle = this.tracer.traceDestroy();
    try {
      super.onDestroy();
      // Set after super.onDestroy, so peer() still works during superclass teardown.
      this.destroyed = true;
    } catch (Throwable th) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    TraceHandle traceHandle = Tracer.startTrace();
    LayoutInflater from2;
    try {
      // The inflater is built from getBaseLayoutInflater rather than super.onGetLayoutInflater.
      // Its context is combined with this fragment by ComponentManager.create and then wrapped in
      // a ComponentContextWrapper, and each step makes a new inflater.
      LayoutInflater from = LayoutInflater.from(ComponentManager.create(getBaseLayoutInflater(), this));
      from2 = LayoutInflater.from(new ComponentContextWrapper(from));
    } catch (Throwable th) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
    return from2;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    TraceHandle traceHandle = Tracer.startTrace();
    try {
      // The ViewBindings for the current context are pointed at this view before binding. The
      // expand listener goes on the show button and the collapse listener on the hide button, and
      // both happen before super.onViewCreated.
      ViewBindings presenterForActivity0 = ActivityBindings.forContext(getContext());
      presenterForActivity0.view = view;
      TemplateFragmentPeer peer = peer();
      presenterForActivity0.bind(presenterForActivity0.view.findViewById(2131361989), new ExpandDetailsListener(peer));
      presenterForActivity0.bind(presenterForActivity0.view.findViewById(2131361915), new CollapseDetailsListener(peer));
      super.onViewCreated(view, savedInstanceState);
      TemplateFragmentPeer peer2 = peer();
      // The peer holds these live views until onDestroyView clears them, and the listeners read
      // them on every click.
      peer2.showButton = (Button) view.findViewById(2131361989);
      peer2.hideButton = (Button) view.findViewById(2131361915);
      peer2.detailsView = (TextView) view.findViewById(2131362292);
      Button button = peer2.showButton;
      Preconditions2.checkNotNull(button);
      button.setText(peer2.primaryLabel);
      Button button2 = peer2.hideButton;
      Preconditions2.checkNotNull(button2);
      button2.setText(peer2.secondaryLabel);
      TextView textView = peer2.detailsView;
      Preconditions2.checkNotNull(textView);
      SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
      String description = peer2.description;
      // description stays null unless the TemplateInfo had its description bit set. Example:
      // description "Hi" with bullets ["a","b"] gives "Hi\n\na\nb", with a blank line after the
      // description because its own newline is followed by the separator. With no description the
      // result is "a\nb".
      if (description != null) {
        spannableStringBuilder.append(description);
        spannableStringBuilder.append('\n');
      }
      for (String str : (List<String>) peer2.bullets) {
        if (spannableStringBuilder.length() > 0) {
          spannableStringBuilder.append('\n');
        }
        // The start offset is taken after the separator, so each BulletSpan covers only its
        // bullet's text. For "Hi" and "a", the span covers offsets 4 to 5.
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append(str);
        spannableStringBuilder.setSpan(new BulletSpan(peer2.fragment.getResources().getDimensionPixelSize(2131165776), peer2.fragment.getResources().getColor(2131100500)), length, spannableStringBuilder.length(), 17);
      }
      // Passing a SpannableString with BufferType.SPANNABLE keeps the bullet spans in the
      // displayed text.
      textView.setText(new SpannableString(spannableStringBuilder), TextView.BufferType.SPANNABLE);
    } catch (Throwable th) {
      if (traceHandle != null) {
        try {
          traceHandle.close();
        } catch (Throwable th2) {
          ThrowableUtil.addSuppressed(th, th2);
        }
      }
      throw th;
    }
    if (traceHandle != null) {
      traceHandle.close();
    }
  }

  /**
   * Guards every access to the peer: it throws before the first onAttach(Context) has created the
   * peer, and after onDestroy has run.
   */
  public final TemplateFragmentPeer peer() {
    if (this.peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (this.destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    } else {
      return this.peer;
    }
  }

  @Override
  public final Lifecycle getLifecycle() {
    return this.fragmentLifecycle;
  }
}
