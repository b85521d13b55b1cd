/*
 * Validates the edit form, folds the description, image, notes, checkbox and caption into a copy
 * of the peer's stored Shortcut, and posts the result as a ShortcutSaveRequestedEvent. Each nested
 * message (ShortcutIcon, TileInfo, ShortcutIdentity, ShortcutLabel, ShortcutDimensions) is rebuilt
 * from the inside out: the inner builder is filled and built, then set into its parent, and the
 * parent's presence bit is OR-ed in. A value read from the form is written only when the input's
 * text is non-null. The boolean posted with the event reports whether the new shortcut differs
 * from peer.blockDetails in the compared fields.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the peer whose inputs, image and stored blockDetails are read afresh on each click;
 * nothing is cached between clicks.
 */
final class SaveClickListener implements View.OnClickListener {
    final EditBlockDetailsPeer owner;

    public SaveClickListener(EditBlockDetailsPeer owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        MessageBuilder tileInfo;
        MessageBuilder messageBuilder;
        EditBlockDetailsPeer peer = this.owner;
        TextInputEditText textInputEditText = peer.descriptionInput;
        Preconditions2.checkNotNull(textInputEditText);
        // Checks run in the order description, notes, image, and the first failure shows one alert
        // and returns, so a click shows at most one dialog. TextUtils.isEmpty treats null and
        // zero-length text alike.
        if (TextUtils.isEmpty(textInputEditText.getText())) {
            peer.showAlertDialog(peer.fragment.getResources().getText(2131886260), new FocusDescriptionRunnable(peer));
            return;
        }
        TextInputEditText textInputEditText2 = peer.notesInput;
        Preconditions2.checkNotNull(textInputEditText2);
        if (TextUtils.isEmpty(textInputEditText2.getText())) {
            peer.showAlertDialog(peer.fragment.getResources().getText(2131886142), new FocusNotesRunnable(peer));
        } else if (peer.image == null) {
            // Unlike the two text checks, the missing-image alert is given null instead of a
            // runnable.
            peer.showAlertDialog(peer.fragment.getResources().getText(2131886248), null);
        } else {
            // The builder is seeded with the stored shortcut, which is cast to MessageBuilder and
            // merged in, so any field the form does not touch keeps its stored value.
            GeneratedMessageLite protoLists = peer.blockDetails;
            MessageBuilder messageBuilder2 = (MessageBuilder) protoLists.dynamicMethod(5);
            messageBuilder2.mergeFrom(protoLists);
            Shortcut shortcut = (Shortcut) messageBuilder2.instance;
            // Bit 16 marks an icon as present. If it is set, the stored icon is copied into a
            // builder; otherwise an empty ShortcutIcon builder is used. The same pattern repeats
            // for TileInfo (bit 1), identity (bit 8) and dimensions (bit 128).
            if ((shortcut.bitField & 16) != 0) {
                GeneratedMessageLite protoLists2 = shortcut.icon;
                if (protoLists2 == null) {
                    protoLists2 = ShortcutIcon.DEFAULT_INSTANCE;
                }
                messageBuilder = (MessageBuilder) protoLists2.dynamicMethod(5);
                messageBuilder.mergeFrom(protoLists2);
            } else {
                messageBuilder = ShortcutIcon.DEFAULT_INSTANCE.createBuilder();
            }
            ShortcutIcon shortcutIcon = (ShortcutIcon) messageBuilder.instance;
            if ((shortcutIcon.bitField & 1) != 0) {
                GeneratedMessageLite protoLists3 = shortcutIcon.icon;
                if (protoLists3 == null) {
                    protoLists3 = TileInfo.DEFAULT_INSTANCE;
                }
                tileInfo = (MessageBuilder) protoLists3.dynamicMethod(5);
                tileInfo.mergeFrom(protoLists3);
            } else {
                tileInfo = TileInfo.DEFAULT_INSTANCE.createBuilder();
            }
            TextInputEditText textInputEditText3 = peer.descriptionInput;
            Preconditions2.checkNotNull(textInputEditText3);
            CharSequence text = textInputEditText3.getText();
            // The same description text is written to both Shortcut.title and TileInfo.label. The
            // change check later compares only the tile title.
            if (text != null) {
                // The validation above has already returned on null or empty description text, so
                // this branch runs on every save that gets this far.
                String obj = text.toString();
                // This guard comes before every write. After build(), copyOnWrite gives the
                // builder a fresh instance, so a message that was already built is not altered by
                // later setters.
                if (messageBuilder2.isBuilt) {
                    messageBuilder2.copyOnWrite();
                    messageBuilder2.isBuilt = false;
                }
                Shortcut shortcut2 = (Shortcut) messageBuilder2.instance;
                Shortcut shortcut3 = Shortcut.DEFAULT_INSTANCE;
                // getClass() throws NullPointerException on a null value, which serves as the null
                // check before the field is assigned.
                obj.getClass();
                // The presence bit is set together with the value. A field whose bit is clear is
                // treated as absent by readers that test the bit, as this method does for icon and
                // identity.
                shortcut2.bitField |= 2;
                shortcut2.title = obj;
                String obj2 = text.toString();
                if (tileInfo.isBuilt) {
                    tileInfo.copyOnWrite();
                    tileInfo.isBuilt = false;
                }
                TileInfo tileInfo2 = (TileInfo) tileInfo.instance;
                obj2.getClass();
                tileInfo2.bitField |= 1;
                tileInfo2.label = obj2;
            }
            // peer.image was checked for null above, so the image is always attached and TileInfo
            // bit 2 is always set.
            TileImage tileImage = peer.image;
            if (tileImage != null) {
                if (tileInfo.isBuilt) {
                    tileInfo.copyOnWrite();
                    tileInfo.isBuilt = false;
                }
                TileInfo tileInfo3 = (TileInfo) tileInfo.instance;
                tileImage.getClass();
                tileInfo3.image = tileImage;
                tileInfo3.bitField |= 2;
            }
            // Inner messages are built before they are stored in their parents: TileInfo goes into
            // ShortcutIcon here, and ShortcutIcon then goes into the Shortcut under bit 16.
            TileInfo tileInfo4 = (TileInfo) tileInfo.build();
            if (messageBuilder.isBuilt) {
                messageBuilder.copyOnWrite();
                messageBuilder.isBuilt = false;
            }
            ShortcutIcon shortcutIcon2 = (ShortcutIcon) messageBuilder.instance;
            tileInfo4.getClass();
            shortcutIcon2.icon = tileInfo4;
            shortcutIcon2.bitField |= 1;
            ShortcutIcon shortcutIcon3 = (ShortcutIcon) messageBuilder.build();
            if (messageBuilder2.isBuilt) {
                messageBuilder2.copyOnWrite();
                messageBuilder2.isBuilt = false;
            }
            Shortcut shortcut4 = (Shortcut) messageBuilder2.instance;
            Shortcut shortcut5 = Shortcut.DEFAULT_INSTANCE;
            shortcutIcon3.getClass();
            shortcut4.icon = shortcutIcon3;
            shortcut4.bitField |= 16;
            TextInputEditText textInputEditText4 = peer.notesInput;
            Preconditions2.checkNotNull(textInputEditText4);
            CharSequence text2 = textInputEditText4.getText();
            // The notes go into a fresh ShortcutLabel rather than a copy of the stored one, so any
            // other stored label fields are dropped. The surrounding ShortcutIdentity is still
            // copied, so its other fields are kept.
            if (text2 != null) {
                Shortcut shortcut6 = (Shortcut) messageBuilder2.instance;
                MessageBuilder messageBuilder3;
                if ((shortcut6.bitField & 8) != 0) {
                    GeneratedMessageLite protoLists4 = shortcut6.identity;
                    if (protoLists4 == null) {
                        protoLists4 = ShortcutIdentity.DEFAULT_INSTANCE;
                    }
                    messageBuilder3 = (MessageBuilder) protoLists4.dynamicMethod(5);
                    messageBuilder3.mergeFrom(protoLists4);
                } else {
                    messageBuilder3 = ShortcutIdentity.DEFAULT_INSTANCE.createBuilder();
                }
                MessageBuilder h = ShortcutLabel.DEFAULT_INSTANCE.createBuilder();
                String obj3 = text2.toString();
                if (h.isBuilt) {
                    h.copyOnWrite();
                    h.isBuilt = false;
                }
                ShortcutLabel shortcutLabel = (ShortcutLabel) h.instance;
                obj3.getClass();
                shortcutLabel.bitField |= 1;
                shortcutLabel.label = obj3;
                CheckBox checkBox = peer.notesCheckbox;
                Preconditions2.checkNotNull(checkBox);
                // The checkbox state is stored as the label's enabled flag (bit 2), alongside the
                // notes text (bit 1).
                boolean isChecked = checkBox.isChecked();
                if (h.isBuilt) {
                    h.copyOnWrite();
                    h.isBuilt = false;
                }
                ShortcutLabel shortcutLabel2 = (ShortcutLabel) h.instance;
                shortcutLabel2.bitField |= 2;
                shortcutLabel2.enabled = isChecked;
                ShortcutLabel shortcutLabel3 = (ShortcutLabel) h.build();
                if (messageBuilder3.isBuilt) {
                    messageBuilder3.copyOnWrite();
                    messageBuilder3.isBuilt = false;
                }
                ShortcutIdentity shortcutIdentity = (ShortcutIdentity) messageBuilder3.instance;
                shortcutLabel3.getClass();
                shortcutIdentity.label = shortcutLabel3;
                shortcutIdentity.bitField |= 1;
                ShortcutIdentity shortcutIdentity2 = (ShortcutIdentity) messageBuilder3.build();
                if (messageBuilder2.isBuilt) {
                    messageBuilder2.copyOnWrite();
                    messageBuilder2.isBuilt = false;
                }
                Shortcut shortcut7 = (Shortcut) messageBuilder2.instance;
                shortcutIdentity2.getClass();
                shortcut7.identity = shortcutIdentity2;
                shortcut7.bitField |= 8;
            }
            TextInputEditText textInputEditText5 = peer.captionInput;
            Preconditions2.checkNotNull(textInputEditText5);
            CharSequence text3 = textInputEditText5.getText();
            // The caption is never validated. An empty caption still sets bit 32 with an empty
            // string and replaces the stored data.
            if (text3 != null) {
                String obj4 = text3.toString();
                if (messageBuilder2.isBuilt) {
                    messageBuilder2.copyOnWrite();
                    messageBuilder2.isBuilt = false;
                }
                Shortcut shortcut8 = (Shortcut) messageBuilder2.instance;
                obj4.getClass();
                shortcut8.bitField |= 32;
                shortcut8.data = obj4;
            }
            Shortcut shortcut9 = (Shortcut) messageBuilder2.instance;
            MessageBuilder messageBuilder4;
            // Stored dimensions are kept unchanged. A shortcut without them gets a new
            // ShortcutDimensions with width 0 and bit 1 set, so after this step the result always
            // carries dimensions under bit 128.
            if ((shortcut9.bitField & 128) != 0) {
                GeneratedMessageLite protoLists5 = shortcut9.dimensions;
                if (protoLists5 == null) {
                    protoLists5 = ShortcutDimensions.DEFAULT_INSTANCE;
                }
                messageBuilder4 = (MessageBuilder) protoLists5.dynamicMethod(5);
                messageBuilder4.mergeFrom(protoLists5);
            } else {
                messageBuilder4 = ShortcutDimensions.DEFAULT_INSTANCE.createBuilder();
                if (messageBuilder4.isBuilt) {
                    messageBuilder4.copyOnWrite();
                    messageBuilder4.isBuilt = false;
                }
                ShortcutDimensions newDimensions = (ShortcutDimensions) messageBuilder4.instance;
                newDimensions.bitField |= 1;
                newDimensions.width = 0;
            }
            if (messageBuilder2.isBuilt) {
                messageBuilder2.copyOnWrite();
                messageBuilder2.isBuilt = false;
            }
            Shortcut shortcut10 = (Shortcut) messageBuilder2.instance;
            ShortcutDimensions shortcutDimensions = (ShortcutDimensions) messageBuilder4.build();
            shortcutDimensions.getClass();
            shortcut10.dimensions = shortcutDimensions;
            shortcut10.bitField |= 128;
            Shortcut shortcut11 = (Shortcut) messageBuilder2.build();
            Shortcut shortcut12 = peer.blockDetails;
            // The save counts as a change unless title, data, image and label all match the stored details.
            ShortcutIcon shortcutIcon4 = shortcut11.icon;
            if (shortcutIcon4 == null) {
                shortcutIcon4 = ShortcutIcon.DEFAULT_INSTANCE;
            }
            TileInfo tileInfo5 = shortcutIcon4.icon;
            if (tileInfo5 == null) {
                tileInfo5 = TileInfo.DEFAULT_INSTANCE;
            }
            // Alias of shortcut11; both names refer to the same built message.
            Shortcut shortcut13 = shortcut11;
            String str = tileInfo5.label;
            ShortcutIcon shortcutIcon5 = shortcut12.icon;
            if (shortcutIcon5 == null) {
                shortcutIcon5 = ShortcutIcon.DEFAULT_INSTANCE;
            }
            TileInfo tileInfo6 = shortcutIcon5.icon;
            if (tileInfo6 == null) {
                tileInfo6 = TileInfo.DEFAULT_INSTANCE;
            }
            // The comparisons run in the order tile label, data, image url, notes label, enabled
            // flag. The first difference posts the event with true and returns, so later fields
            // are never read.
            if (!str.equals(tileInfo6.label)) {
                ActivityBindings.post(new ShortcutSaveRequestedEvent(shortcut11, true), view);
                return;
            }
            if (!shortcut13.data.equals(shortcut12.data)) {
                ActivityBindings.post(new ShortcutSaveRequestedEvent(shortcut13, true), view);
                return;
            }
            ShortcutIcon shortcutIcon6 = shortcut13.icon;
            if (shortcutIcon6 == null) {
                shortcutIcon6 = ShortcutIcon.DEFAULT_INSTANCE;
            }
            TileInfo tileInfo7 = shortcutIcon6.icon;
            if (tileInfo7 == null) {
                tileInfo7 = TileInfo.DEFAULT_INSTANCE;
            }
            TileImage tileImage2 = tileInfo7.image;
            if (tileImage2 == null) {
                tileImage2 = TileImage.DEFAULT_INSTANCE;
            }
            String str2 = tileImage2.url;
            ShortcutIcon shortcutIcon7 = shortcut12.icon;
            if (shortcutIcon7 == null) {
                shortcutIcon7 = ShortcutIcon.DEFAULT_INSTANCE;
            }
            TileInfo tileInfo8 = shortcutIcon7.icon;
            if (tileInfo8 == null) {
                tileInfo8 = TileInfo.DEFAULT_INSTANCE;
            }
            TileImage tileImage3 = tileInfo8.image;
            if (tileImage3 == null) {
                tileImage3 = TileImage.DEFAULT_INSTANCE;
            }
            if (!str2.equals(tileImage3.url)) {
                ActivityBindings.post(new ShortcutSaveRequestedEvent(shortcut13, true), view);
                return;
            }
            ShortcutIdentity shortcutIdentity3 = shortcut13.identity;
            if (shortcutIdentity3 == null) {
                shortcutIdentity3 = ShortcutIdentity.DEFAULT_INSTANCE;
            }
            ShortcutLabel shortcutLabel4 = shortcutIdentity3.label;
            if (shortcutLabel4 == null) {
                shortcutLabel4 = ShortcutLabel.DEFAULT_INSTANCE;
            }
            String str3 = shortcutLabel4.label;
            ShortcutIdentity shortcutIdentity4 = shortcut12.identity;
            if (shortcutIdentity4 == null) {
                shortcutIdentity4 = ShortcutIdentity.DEFAULT_INSTANCE;
            }
            ShortcutLabel shortcutLabel5 = shortcutIdentity4.label;
            if (shortcutLabel5 == null) {
                shortcutLabel5 = ShortcutLabel.DEFAULT_INSTANCE;
            }
            if (!str3.equals(shortcutLabel5.label)) {
                ActivityBindings.post(new ShortcutSaveRequestedEvent(shortcut13, true), view);
                return;
            }
            ShortcutIdentity shortcutIdentity5 = shortcut13.identity;
            if (shortcutIdentity5 == null) {
                shortcutIdentity5 = ShortcutIdentity.DEFAULT_INSTANCE;
            }
            ShortcutLabel shortcutLabel6 = shortcutIdentity5.label;
            if (shortcutLabel6 == null) {
                shortcutLabel6 = ShortcutLabel.DEFAULT_INSTANCE;
            }
            // This is reached only when the label, data, url and notes text all match, so the flag
            // then depends on the checkbox alone. Example: stored enabled is false, the box is
            // ticked and nothing else changed, so the event is posted with true; with the box left
            // unticked it is posted with false.
            boolean z = shortcutLabel6.enabled;
            ShortcutIdentity shortcutIdentity6 = shortcut12.identity;
            if (shortcutIdentity6 == null) {
                shortcutIdentity6 = ShortcutIdentity.DEFAULT_INSTANCE;
            }
            ShortcutLabel shortcutLabel7 = shortcutIdentity6.label;
            if (shortcutLabel7 == null) {
                shortcutLabel7 = ShortcutLabel.DEFAULT_INSTANCE;
            }
            // Every path past validation posts exactly one event; only its second argument varies.
            ActivityBindings.post(new ShortcutSaveRequestedEvent(shortcut13, z != shortcutLabel7.enabled), view);
        }
    }
}
