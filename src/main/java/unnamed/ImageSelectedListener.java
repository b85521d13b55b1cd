/*
 * Turns a picked-image event into the peer's current TileImage, refreshes the image area, then
 * posts an ImageChangedEvent with the image source from the fragment's view. The message is
 * assembled on one builder in three steps: URL with mask 1, source with mask 2, and an optional
 * symbol name with mask 4.
 */
package unnamed;

import android.view.View;

final class ImageSelectedListener implements EventHandler {
  final EditBlockDetailsPeer peer;

  public ImageSelectedListener(EditBlockDetailsPeer peer) {
    this.peer = peer;
  }

  @Override
  public final HandlerResult handle(Event e) {
    ImageSelectedEvent event = (ImageSelectedEvent) e;
    EditBlockDetailsPeer peer = this.peer;

    MessageBuilder builder = TileImage.DEFAULT_INSTANCE.newBuilder();
    String url = event.imageUri().toString();
    // The isBuilt guard comes before each write because every step mutates builder.instance
    // directly.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    TileImage urlImage = (TileImage) builder.instance;
    url.getClass();
    urlImage.bitField |= 1;
    urlImage.url = url;
    ImageSource imageSource = event.imageSource();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    TileImage sourceImage = (TileImage) builder.instance;
    sourceImage.imageSource = imageSource.getNumber();
    sourceImage.bitField |= 2;

    String symbolName = event.symbolName();
    // A null symbol name leaves mask 4 clear, so updateImageDescription falls back to the generic
    // symbolic text for symbol sources.
    if (symbolName != null) {
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      TileImage symbolImage = (TileImage) builder.instance;
      symbolName.getClass();
      symbolImage.bitField |= 4;
      symbolImage.symbolName = symbolName;
    }

    // The image must be stored before updateImageDescription, which reads peer.image.
    peer.image = (TileImage) builder.build();
    peer.updateImageDescription();

    ImageSource source = event.imageSource();
    ImageChangedEvent imageChangedEvent = new ImageChangedEvent(source);
    View view = peer.fragment.getView();
    // Posting needs the fragment's view; this handler is only bound in onViewCreated, where the
    // view exists.
    NullChecks.checkNotNull(view);
    ActivityBindings.post(imageChangedEvent, view);

    return HandlerResult.OK;
  }
}
