/*
 * Holds a TemplateDetailFragment's display data, copied from a TemplateInfo message, together with
 * the three views the fragment binds in onViewCreated. The expand and collapse listeners read
 * those views, and onDestroyView sets them to null. newInstance is the factory side: it builds the
 * TemplateInfo from its arguments and attaches it and the account to a new fragment.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import java.util.List;

/**
 * View peer for {@link TemplateDetailFragment}.
 */
public final class TemplateFragmentPeer {

  public final TemplateDetailFragment fragment;
  public final String primaryLabel;
  public final String secondaryLabel;
  public final List bullets;

  /**
   * Stays null when the message has no description bit. onViewCreated relies on that to skip the
   * description paragraph.
   */
  public String description;
  public Button showButton;
  public Button hideButton;
  public TextView detailsView;

  public static TemplateDetailFragment newInstance(Account account, String primaryLabel, String
      secondaryLabel, List bullets, String description) {
    MessageBuilder builder = TemplateInfo.DEFAULT_INSTANCE.createBuilder();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    TemplateInfo templateInfo = (TemplateInfo) builder.instance;
    // getClass() throws a NullPointerException for a null label before that label is stored. Bits
    // 1 and 2 record that the primary and secondary labels are present.
    primaryLabel.getClass();
    int i = templateInfo.bitField0 |= 1;
    templateInfo.primaryLabel = primaryLabel;
    secondaryLabel.getClass();
    templateInfo.bitField0 = i | 2;
    templateInfo.secondaryLabel = secondaryLabel;
    ProtoList protoList2 = templateInfo.bullets;
    // The default bullets list may be unmodifiable, so it is copied before addAll appends the
    // caller's bullets.
    if (!protoList2.isModifiable()) {
      templateInfo.bullets = ProtoList.copyOf(protoList2);
    }
    templateInfo.bullets.addAll(bullets);
    // The description is optional: a null leaves bit 4 clear, which makes the peer constructor
    // leave description null.
    if (description != null) {
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      TemplateInfo templateInfo2 = (TemplateInfo) builder.instance;
      description.getClass();
      templateInfo2.bitField0 |= 4;
      templateInfo2.description = description;
    }
    TemplateInfo builtInfo = (TemplateInfo) builder.build();
    TemplateDetailFragment fragment = new TemplateDetailFragment();
    Preconditions.checkNotNull(fragment);
    ComponentManager.setBundledAccount(fragment, account);
    ArgsBinder.bind(fragment, builtInfo);
    return fragment;
  }

  public TemplateFragmentPeer(TemplateDetailFragment fragment, TemplateInfo templateInfo) {
    this.fragment = fragment;
    primaryLabel = templateInfo.primaryLabel;
    secondaryLabel = templateInfo.secondaryLabel;
    bullets = templateInfo.bullets;
    // Bit 4 is set by newInstance only for a non-null description, so a message without it never
    // copies the default description.
    if ((templateInfo.bitField0 & 4) != 0) {
      description = templateInfo.description;
    }
  }
}
