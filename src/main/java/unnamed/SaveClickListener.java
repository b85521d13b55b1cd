package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Validates the form, builds an updated Shortcut from the stored details and the input fields, and
 * dispatches a save request with a changed flag.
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
        // The checks run in order: description, notes, then image. Only the first failure shows a
        // dialog and returns. Each dialog gets the runnable matching the field that failed.
        if (TextUtils.isEmpty(textInputEditText.getText())) {
            peer.showAlertDialog(peer.fragment.s().getText(2131886260), new FocusDescriptionRunnable(peer));
            return;
        }
        TextInputEditText textInputEditText2 = peer.notesInput;
        Preconditions2.checkNotNull(textInputEditText2);
        if (TextUtils.isEmpty(textInputEditText2.getText())) {
            peer.showAlertDialog(peer.fragment.s().getText(2131886142), new FocusNotesRunnable(peer));
        } else if (peer.image == null) {
            peer.showAlertDialog(peer.fragment.s().getText(2131886248), null);
        } else {
            // The Shortcut builder is seeded from blockDetails. The nested icon, identity and
            // dimensions builders below are seeded the same way when their presence bit is set.
            ProtoLists protoLists = peer.blockDetails;
            MessageBuilder messageBuilder2 = (MessageBuilder) protoLists.b(5);
            messageBuilder2.a(protoLists);
            Shortcut shortcut = (Shortcut) messageBuilder2.b;
            // Bit 16 is the icon presence bit that this method sets when storing the icon. If it
            // is clear, a default builder gives the nested edits a target.
            if ((shortcut.bitField & 16) != 0) {
                ProtoLists protoLists2 = shortcut.icon;
                if (protoLists2 == null) {
                    protoLists2 = ShortcutIcon.DEFAULT_INSTANCE;
                }
                messageBuilder = (MessageBuilder) protoLists2.b(5);
                messageBuilder.a(protoLists2);
            } else {
                messageBuilder = ShortcutIcon.DEFAULT_INSTANCE.h();
            }
            ShortcutIcon shortcutIcon = (ShortcutIcon) messageBuilder.b;
            if ((shortcutIcon.bitField & 1) != 0) {
                ProtoLists protoLists3 = shortcutIcon.icon;
                if (protoLists3 == null) {
                    protoLists3 = TileInfo.DEFAULT_INSTANCE;
                }
                tileInfo = (MessageBuilder) protoLists3.b(5);
                tileInfo.a(protoLists3);
            } else {
                tileInfo = TileInfo.DEFAULT_INSTANCE.h();
            }
            TextInputEditText textInputEditText3 = peer.descriptionInput;
            Preconditions2.checkNotNull(textInputEditText3);
            CharSequence text = textInputEditText3.getText();
            // The same description text is written to both Shortcut.title and TileInfo.title. The
            // change check later compares only the tile title.
            if (text != null) {
                String obj = text.toString();
                // Each builder runs b() and clears c before its first write. Later writes to that
                // builder then skip the call.
                if (messageBuilder2.c) {
                    messageBuilder2.b();
                    messageBuilder2.c = false;
                }
                Shortcut shortcut2 = (Shortcut) messageBuilder2.b;
                Shortcut shortcut3 = Shortcut.DEFAULT_INSTANCE;
                obj.getClass();
                shortcut2.bitField |= 2;
                shortcut2.title = obj;
                String obj2 = text.toString();
                if (tileInfo.c) {
                    tileInfo.b();
                    tileInfo.c = false;
                }
                TileInfo tileInfo2 = (TileInfo) tileInfo.b;
                obj2.getClass();
                tileInfo2.bitField |= 1;
                tileInfo2.title = obj2;
            }
            TileImage tileImage = peer.image;
            if (tileImage != null) {
                if (tileInfo.c) {
                    tileInfo.b();
                    tileInfo.c = false;
                }
                TileInfo tileInfo3 = (TileInfo) tileInfo.b;
                tileImage.getClass();
                tileInfo3.image = tileImage;
                tileInfo3.bitField |= 2;
            }
            // The message is assembled bottom-up. TileInfo goes into ShortcutIcon with bit 1 set,
            // then ShortcutIcon goes into Shortcut with bit 16 set.
            TileInfo tileInfo4 = (TileInfo) tileInfo.h();
            if (messageBuilder.c) {
                messageBuilder.b();
                messageBuilder.c = false;
            }
            ShortcutIcon shortcutIcon2 = (ShortcutIcon) messageBuilder.b;
            tileInfo4.getClass();
            shortcutIcon2.icon = tileInfo4;
            shortcutIcon2.bitField |= 1;
            ShortcutIcon shortcutIcon3 = (ShortcutIcon) messageBuilder.h();
            if (messageBuilder2.c) {
                messageBuilder2.b();
                messageBuilder2.c = false;
            }
            Shortcut shortcut4 = (Shortcut) messageBuilder2.b;
            Shortcut shortcut5 = Shortcut.DEFAULT_INSTANCE;
            shortcutIcon3.getClass();
            shortcut4.icon = shortcutIcon3;
            shortcut4.bitField |= 16;
            TextInputEditText textInputEditText4 = peer.notesInput;
            Preconditions2.checkNotNull(textInputEditText4);
            CharSequence text2 = textInputEditText4.getText();
            // The notes text becomes the identity label and the checkbox state becomes its enabled
            // flag. Bit 8 marks the identity as present.
            if (text2 != null) {
                Shortcut shortcut6 = (Shortcut) messageBuilder2.b;
                MessageBuilder messageBuilder3;
                if ((shortcut6.bitField & 8) != 0) {
                    ProtoLists protoLists4 = shortcut6.identity;
                    if (protoLists4 == null) {
                        protoLists4 = ShortcutIdentity.DEFAULT_INSTANCE;
                    }
                    messageBuilder3 = (MessageBuilder) protoLists4.b(5);
                    messageBuilder3.a(protoLists4);
                } else {
                    messageBuilder3 = ShortcutIdentity.DEFAULT_INSTANCE.h();
                }
                MessageBuilder h = ShortcutLabel.DEFAULT_INSTANCE.h();
                String obj3 = text2.toString();
                if (h.c) {
                    h.b();
                    h.c = false;
                }
                ShortcutLabel shortcutLabel = (ShortcutLabel) h.b;
                obj3.getClass();
                shortcutLabel.bitField |= 1;
                shortcutLabel.label = obj3;
                CheckBox checkBox = peer.notesCheckbox;
                Preconditions2.checkNotNull(checkBox);
                boolean isChecked = checkBox.isChecked();
                if (h.c) {
                    h.b();
                    h.c = false;
                }
                ShortcutLabel shortcutLabel2 = (ShortcutLabel) h.b;
                shortcutLabel2.bitField |= 2;
                shortcutLabel2.enabled = isChecked;
                ShortcutLabel shortcutLabel3 = (ShortcutLabel) h.h();
                if (messageBuilder3.c) {
                    messageBuilder3.b();
                    messageBuilder3.c = false;
                }
                ShortcutIdentity shortcutIdentity = (ShortcutIdentity) messageBuilder3.b;
                shortcutLabel3.getClass();
                shortcutIdentity.label = shortcutLabel3;
                shortcutIdentity.bitField |= 1;
                ShortcutIdentity shortcutIdentity2 = (ShortcutIdentity) messageBuilder3.h();
                if (messageBuilder2.c) {
                    messageBuilder2.b();
                    messageBuilder2.c = false;
                }
                Shortcut shortcut7 = (Shortcut) messageBuilder2.b;
                shortcutIdentity2.getClass();
                shortcut7.identity = shortcutIdentity2;
                shortcut7.bitField |= 8;
            }
            TextInputEditText textInputEditText5 = peer.captionInput;
            Preconditions2.checkNotNull(textInputEditText5);
            CharSequence text3 = textInputEditText5.getText();
            // The caption is stored in Shortcut.data under bit 32. The change check compares this
            // field directly.
            if (text3 != null) {
                String obj4 = text3.toString();
                if (messageBuilder2.c) {
                    messageBuilder2.b();
                    messageBuilder2.c = false;
                }
                Shortcut shortcut8 = (Shortcut) messageBuilder2.b;
                obj4.getClass();
                shortcut8.bitField |= 32;
                shortcut8.data = obj4;
            }
            Shortcut shortcut9 = (Shortcut) messageBuilder2.b;
            MessageBuilder messageBuilder4;
            // Existing dimensions are kept as they are. Otherwise new dimensions get width 0 with
            // bit 1 set.
            if ((shortcut9.bitField & 128) != 0) {
                ProtoLists protoLists5 = shortcut9.dimensions;
                if (protoLists5 == null) {
                    protoLists5 = ShortcutDimensions.DEFAULT_INSTANCE;
                }
                messageBuilder4 = (MessageBuilder) protoLists5.b(5);
                messageBuilder4.a(protoLists5);
            } else {
                messageBuilder4 = ShortcutDimensions.DEFAULT_INSTANCE.h();
                if (messageBuilder4.c) {
                    messageBuilder4.b();
                    messageBuilder4.c = false;
                }
                ShortcutDimensions newDimensions = (ShortcutDimensions) messageBuilder4.b;
                newDimensions.bitField |= 1;
                newDimensions.width = 0;
            }
            if (messageBuilder2.c) {
                messageBuilder2.b();
                messageBuilder2.c = false;
            }
            Shortcut shortcut10 = (Shortcut) messageBuilder2.b;
            ShortcutDimensions shortcutDimensions = (ShortcutDimensions) messageBuilder4.h();
            shortcutDimensions.getClass();
            shortcut10.dimensions = shortcutDimensions;
            // Bit 128 is set on every path, so the saved shortcut always carries dimensions.
            shortcut10.bitField |= 128;
            Shortcut shortcut11 = (Shortcut) messageBuilder2.h();
            // shortcut11 is the finished result and shortcut12 holds the stored details it is
            // compared against.
            Shortcut shortcut12 = peer.blockDetails;
            // The save counts as a change unless title, data, image and label all match the stored details.
            ShortcutIcon shortcutIcon4 = shortcut11.icon;
            // Absent nested messages are replaced by their DEFAULT_INSTANCE, so every comparison
            // below reads fields without hitting null.
            if (shortcutIcon4 == null) {
                shortcutIcon4 = ShortcutIcon.DEFAULT_INSTANCE;
            }
            TileInfo tileInfo5 = shortcutIcon4.icon;
            if (tileInfo5 == null) {
                tileInfo5 = TileInfo.DEFAULT_INSTANCE;
            }
            Shortcut shortcut13 = shortcut11;
            String str = tileInfo5.title;
            ShortcutIcon shortcutIcon5 = shortcut12.icon;
            if (shortcutIcon5 == null) {
                shortcutIcon5 = ShortcutIcon.DEFAULT_INSTANCE;
            }
            TileInfo tileInfo6 = shortcutIcon5.icon;
            if (tileInfo6 == null) {
                tileInfo6 = TileInfo.DEFAULT_INSTANCE;
            }
            // Each mismatch dispatches with the changed flag true and returns, so the remaining
            // comparisons are skipped.
            if (!str.equals(tileInfo6.title)) {
                ActivityBindings.dispatch(new ShortcutSaveRequestedEvent(shortcut11, true), view);
                return;
            }
            if (!shortcut13.data.equals(shortcut12.data)) {
                ActivityBindings.dispatch(new ShortcutSaveRequestedEvent(shortcut13, true), view);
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
            String str2 = tileImage2.source;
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
            if (!str2.equals(tileImage3.source)) {
                ActivityBindings.dispatch(new ShortcutSaveRequestedEvent(shortcut13, true), view);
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
                ActivityBindings.dispatch(new ShortcutSaveRequestedEvent(shortcut13, true), view);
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
            boolean z = shortcutLabel6.enabled;
            ShortcutIdentity shortcutIdentity6 = shortcut12.identity;
            if (shortcutIdentity6 == null) {
                shortcutIdentity6 = ShortcutIdentity.DEFAULT_INSTANCE;
            }
            ShortcutLabel shortcutLabel7 = shortcutIdentity6.label;
            if (shortcutLabel7 == null) {
                shortcutLabel7 = ShortcutLabel.DEFAULT_INSTANCE;
            }
            // When title, data, image source and label all match, only the enabled state decides
            // the flag. Toggling just the checkbox gives true; an untouched form gives false.
            ActivityBindings.dispatch(new ShortcutSaveRequestedEvent(shortcut13, z != shortcutLabel7.enabled), view);
        }
    }
}
