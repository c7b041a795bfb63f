/*
 * Wraps one object whose role is set by an integer kind and serves several unrelated interfaces
 * from it. Holders built from an int hold a CopyOnWriteArrayList, unless the kind is 9 or 11, and
 * the player listeners iterate that list by index. Kind 7 and kind 3 holders read unsigned bytes,
 * shorts and skips from a ByteBuffer or from a marked buffered stream. Kind 11 encodes UPC-A
 * through an EAN-13 writer, and the onChange kinds copy edited text from a data binding into
 * view-model fields. Most methods cast target to the type their kind expects, so call only the
 * methods that match how the holder was built.
 */
package app.player2;

import android.util.Base64;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.load.data.u588_2;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.dratefen.toolbox.databinding.FragmentMessageBinding;
import com.dratefen.toolbox.databinding.FragmentMessageBindingImpl;
import com.dratefen.toolbox.databinding.FragmentMineBindingImpl;
import com.dratefen.toolbox.databinding.ItemAppConfigBindingImpl;
import com.dratefen.toolbox.databinding.ItemChatSendBindingImpl;
import com.dratefen.toolbox.databinding.ItemDeepSeekReceivedBindingImpl;
import com.dratefen.toolbox.databinding.ItemFuncTitleBindingImpl;
import com.dratefen.toolbox.databinding.ItemFunctionBindingImpl;
import com.dratefen.toolbox.databinding.ItemLedgerBindingImpl;
import com.dratefen.toolbox.databinding.ItemPdfListBindingImpl;
import com.dratefen.toolbox.databinding.ItemScoreboardBinding;
import com.dratefen.toolbox.databinding.ItemScoreboardBindingImpl;
import com.dratefen.toolbox.databinding.ItemScoreboardDetailBindingImpl;
import com.dratefen.toolbox.databinding.ItemScoreboardListBinding;
import com.dratefen.toolbox.databinding.ItemScoreboardListBindingImpl;
import com.dratefen.toolbox.databinding.ItemWritingHistoryBindingImpl;
import com.dratefen.toolbox.databinding.UiCameraImageTrBindingImpl;
import com.dratefen.toolbox.databinding.UiCreateQrcodeBinding;
import com.dratefen.toolbox.databinding.UiCreateQrcodeBindingImpl;
import com.dratefen.toolbox.databinding.UiImageSplitBindingImpl;
import com.dratefen.toolbox.databinding.UiLoginUserBinding;
import com.dratefen.toolbox.databinding.UiLoginUserBindingImpl;
import com.dratefen.toolbox.databinding.UiPdfViewerBindingImpl;
import com.dratefen.toolbox.mvvm.vm.AIChatViewModel;
import com.dratefen.toolbox.mvvm.vm.CameraImageTrVM;
import com.dratefen.toolbox.mvvm.vm.ImageSplitViewModel;
import com.dratefen.toolbox.mvvm.vm.LoginVM;
import com.dratefen.toolbox.mvvm.vm.MineViewModel;
import com.dratefen.toolbox.mvvm.vm.PdfPreviewVM;
import com.dratefen.toolbox.mvvm.vm.ScanQRViewModel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.model.DocumentInfo;

import app.image.tools.ChannelItemVM;
import app.image.tools.HomeEntryItemVM;
import app.image.tools.HomeItemVM;
import app.image.tools.LedgerItemViewModel;
import app.image.tools.PdfListItemViewModel;
import app.image.tools.ScoreboardItemViewModel;
import app.image.tools.ScoreboardItemViewModel2;
import app.image.tools.ScoreboardItemVM;
import u2bb.WritingHistoryItemVM;

import app.util.StatusBarHelperKt;
import app.util.IntMapper;

import app.stream.StreamSource;

import app.imageload.EndOfStreamException;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import app.imageload.SelectedRatioUpdater;

import app.ui.RatioLazyRowContent;

import app.compose.EmptyModifierLambda;

import com.google.zxing.BarcodeFormat;
import app.barcode.TipsDialogHelper;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.google.zxing.oned.EAN13Writer;

import com.google.zxing.common.BitMatrix;

/**
 * Multi-purpose holder whose behaviour depends on {@code kind}: a listener list, a byte reader
 * over a buffer or stream, a data binding inverse listener and more.
 */
public final class MediaHolder implements StatusBarHelperKt, u588_2, StreamSource, SelectedRatioUpdater, RatioLazyRowContent, TipsDialogHelper, InverseBindingListener {

  /**
   * Chooses the branch taken by the switch-based methods. The constructors set it once, for
   * example 7 for a byte buffer reader and 3 for a buffered stream reader.
   */
  public final int kind;

  /**
   * The single wrapped object. Its runtime type must match kind, because methods such as onChange,
   * readUnsignedByte and encodeUpcA cast it without checking and throw ClassCastException on a
   * mismatch.
   */
  public final Object target;

  /**
   * Builds the target from kind alone: kind 9 gets an empty deque, kind 11 an EAN-13 writer, and
   * every other kind an empty listener list.
   */
  public MediaHolder(int value) {
    kind = value;
    switch (kind) {
      case 9:
        char[] chars = EmptyModifierLambda.chars;
        target = new ArrayDeque<>(0);
        break;
      case 11:
        target = new EAN13Writer();
        break;
      default:
        // A copy-on-write list lets listeners be added or removed while playback callbacks walk
        // it, because each write replaces the backing array instead of changing it in place.
        target = new CopyOnWriteArrayList<>();
        break;
    }
  }

  /**
   * Stores a caller-supplied object as it is. The caller must pair it with the matching kind, for
   * example a data binding object with an onChange kind, an int array for toList, or a fragment
   * for kind 10.
   */
  public MediaHolder(Object object, int value) {
    kind = value;
    target = object;
  }

  public MediaHolder(ByteBuffer byteBuffer) {
    kind = 7;
    target = byteBuffer;
    // The stored buffer is the caller's own object, so the caller's buffer also becomes
    // big-endian. The order only affects multi-byte gets, because readUnsignedShort builds its
    // value from single bytes, high byte first.
    byteBuffer.order(ByteOrder.BIG_ENDIAN);
  }

  /**
   * Wraps the stream in Glide's pooled buffered stream, with its buffer taken from the byte array
   * pool, so bytes read while probing can be rewound. The mark set right after construction allows
   * 5 * 1024 * 1024 = 5,242,880 bytes to be read before reset can no longer return to the start.
   */
  public MediaHolder(InputStream inputStream, ArrayPool byteArrayPool) {
    kind = 3;
    target = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
    ((RecyclableBufferedInputStream) target).mark(5 * 1024 * 1024);
  }

  /**
   * Decodes a base64 image data URL into an in-memory stream and rejects anything else with
   * IllegalArgumentException. For "data:image/png;base64,<payload>" the header is everything
   * before the first comma and the payload is everything after it.
   */
  public static ByteArrayInputStream decodeDataUrl(String url) {
    if (!url.startsWith("data:image")) {
      throw new IllegalArgumentException("Not a valid image data URL.");
    }

    int commaIndex = url.indexOf(',');
    if (commaIndex == -1) {
      throw new IllegalArgumentException("Missing comma in data URL.");
    }

    // Get the 'header' info, e.g. "data:image/png;base64"
    String header = url.substring(0, commaIndex);
    // A data URL without the base64 marker fails here instead of being passed to the decoder.
    if (!header.endsWith(";base64")) {
      throw new IllegalArgumentException("Not a base64 image data URL.");
    }

    // Decode the base64 part
    String base64Data = url.substring(commaIndex + 1);
    // Android's Base64.decode throws IllegalArgumentException on malformed input, so a bad payload
    // ends in the same exception type as the checks above.
    byte[] imageBytes = Base64.decode(base64Data, Base64.DEFAULT);
    return new ByteArrayInputStream(imageBytes);
  }

  /**
   * Runs when a two-way bound text view changes. The branch chosen by kind reads the view's
   * current text and writes it into the bound view model's field, and does nothing when the view
   * model or that field is null.
   */
  @Override
  public void onChange() {
    // Any kind not listed below is treated as the PDF viewer binding, so target must then be that
    // binding or the cast throws.
    switch (kind) {
      case 12:
        FragmentMessageBinding fragmentMessageBinding = (FragmentMessageBindingImpl) target;
        // ObservableField.set notifies the field's observers, so other views bound to the same
        // field pick up the typed text.
        String messageInputTextString = TextViewBindingAdapter.getTextString(fragmentMessageBinding.messageInput);
        AIChatViewModel viewModel = fragmentMessageBinding.mViewModel;
        if (viewModel != null) {
          ObservableField<String> inputText = viewModel.inputText;
          if (inputText != null) {
            inputText.set(messageInputTextString);
          }
        }
        break;

      case 13:
        FragmentMineBindingImpl fragmentMineBinding = (FragmentMineBindingImpl) target;
        String versionTextTextString = TextViewBindingAdapter.getTextString(fragmentMineBinding.vipButtonText);
        MineViewModel mineViewModel = fragmentMineBinding.viewModel;
        if (mineViewModel != null) {
          ObservableField<String> vipButtonText = mineViewModel.vipButtonText;
          if (vipButtonText != null) {
            vipButtonText.set(versionTextTextString);
          }
        }
        break;

      case 14:
        ItemAppConfigBindingImpl itemAppConfigBinding = (ItemAppConfigBindingImpl) target;
        String inputEditTextString = TextViewBindingAdapter.getTextString(itemAppConfigBinding.mboundView3);
        ChannelItemVM channelItemVM = itemAppConfigBinding.viewModel;
        if (channelItemVM != null) {
          ObservableField<String> examineVersionText = channelItemVM.examineVersionText;
          if (examineVersionText != null) {
            examineVersionText.set(inputEditTextString);
          }
        }
        break;

      case 15:
        TextViewBindingAdapter.getTextString(((ItemChatSendBindingImpl) target).textView);

        break;

      case 16:

        TextViewBindingAdapter.getTextString(((ItemDeepSeekReceivedBindingImpl) target).statusText);
        break;

      case 17:
        ItemFuncTitleBindingImpl itemFuncTitleBinding = (ItemFuncTitleBindingImpl) target;
        String titleTextString = TextViewBindingAdapter.getTextString(itemFuncTitleBinding.titleText);
        HomeItemVM homeItemVM = itemFuncTitleBinding.item;
        if (homeItemVM != null) {
          ObservableField<String> title = homeItemVM.title;
          if (title != null) {
            title.set(titleTextString);
          }
        }
        break;

      case 18:
        ItemFunctionBindingImpl itemFunctionBinding = (ItemFunctionBindingImpl) target;
        String valueViewString = TextViewBindingAdapter.getTextString(itemFunctionBinding.valueView);
        HomeEntryItemVM homeEntryItemVM = itemFunctionBinding.item;
        if (homeEntryItemVM != null) {
          ObservableField<String> titleField = homeEntryItemVM.title;
          if (titleField != null) {
            titleField.set(valueViewString);
          }
        }
        break;

      case 19:
        ItemLedgerBindingImpl itemLedgerBinding = (ItemLedgerBindingImpl) target;
        String titleViewString = TextViewBindingAdapter.getTextString(itemLedgerBinding.mboundView2);
        LedgerItemViewModel ledgerItemViewModel = itemLedgerBinding.viewModel;
        if (ledgerItemViewModel != null) {
          ObservableField<String> remark = ledgerItemViewModel.remark;
          if (remark != null) {
            remark.set(titleViewString);
          }
        }
        break;

      case 20:
        ItemPdfListBindingImpl itemPdfListBinding = (ItemPdfListBindingImpl) target;
        String pdfNameTextString = TextViewBindingAdapter.getTextString(itemPdfListBinding.pdfName);
        PdfListItemViewModel pdfListViewModel = itemPdfListBinding.pdfListViewModel;
        if (pdfListViewModel != null) {
          // In this branch the text is stored through setFileName on the model's DocumentInfo
          // rather than in an ObservableField.
          DocumentInfo pdfFile = pdfListViewModel.pdfFile;
          if (pdfFile != null) {
            pdfFile.setFileName(pdfNameTextString);
          }
        }
        break;

      case 21:
        ItemScoreboardBinding itemScoreboardBinding = (ItemScoreboardBindingImpl) target;
        String playersViewString = TextViewBindingAdapter.getTextString(itemScoreboardBinding.detailView);
        ScoreboardItemViewModel2 scoreboardItemViewModel2 = itemScoreboardBinding.viewModel;
        if (scoreboardItemViewModel2 != null) {
          ObservableField<String> scoreField = scoreboardItemViewModel2.scoreField;
          if (scoreField != null) {
            scoreField.set(playersViewString);
          }
        }
        break;

      case 22:
        ItemScoreboardDetailBindingImpl itemScoreboardDetailBinding = (ItemScoreboardDetailBindingImpl) target;
        String subtitleViewString = TextViewBindingAdapter.getTextString(itemScoreboardDetailBinding.mboundView3);
        ScoreboardItemViewModel scoreboardItemViewModel = itemScoreboardDetailBinding.viewModel;
        if (scoreboardItemViewModel != null) {
          ObservableField<String> score = scoreboardItemViewModel.score;
          if (score != null) {
            score.set(subtitleViewString);
          }
        }
        break;

      case 23:
        ItemScoreboardListBinding itemScoreboardListBinding = (ItemScoreboardListBindingImpl) target;
        String countViewString = TextViewBindingAdapter.getTextString(itemScoreboardListBinding.count);
        ScoreboardItemVM scoreboardListItemVM = itemScoreboardListBinding.mItem;
        if (scoreboardListItemVM != null) {
          ObservableField<String> listTitleField = scoreboardListItemVM.countField;
          if (listTitleField != null) {
            listTitleField.set(countViewString);
          }
        }
        break;

      case 24:
        ItemWritingHistoryBindingImpl itemWritingHistoryBinding = (ItemWritingHistoryBindingImpl) target;
        String contentTextString = TextViewBindingAdapter.getTextString(itemWritingHistoryBinding.contentText);
        WritingHistoryItemVM writingHistoryItemVM = itemWritingHistoryBinding.mViewModel;
        if (writingHistoryItemVM != null) {
          ObservableField<String> content = writingHistoryItemVM.contentField;
          if (content != null) {
            content.set(contentTextString);
          }
        }
        break;

      case 25:
        UiCameraImageTrBindingImpl uiCameraImageTrBinding = (UiCameraImageTrBindingImpl) target;
        String tvFlashModeTextString = TextViewBindingAdapter.getTextString(uiCameraImageTrBinding.mboundView4);
        CameraImageTrVM cameraImageTrVM = uiCameraImageTrBinding.viewModel;
        if (cameraImageTrVM != null) {
          ObservableField<String> flashMode = cameraImageTrVM.flashModeText;
          if (flashMode != null) {
            flashMode.set(tvFlashModeTextString);
          }
        }
        break;

      case 26:
        UiCreateQrcodeBinding uiCreateQrcodeBinding = (UiCreateQrcodeBindingImpl) target;
        String textInputTextString = TextViewBindingAdapter.getTextString(uiCreateQrcodeBinding.clEditContent);
        ScanQRViewModel scanQRViewModel = uiCreateQrcodeBinding.mViewModel;
        if (scanQRViewModel != null) {
          ObservableField<String> contentText = scanQRViewModel.contentText;
          if (contentText != null) {
            contentText.set(textInputTextString);
          }
        }
        break;

      case 27:
        UiImageSplitBindingImpl uiImageSplitBinding = (UiImageSplitBindingImpl) target;
        String textViewInputTextString = TextViewBindingAdapter.getTextString(uiImageSplitBinding.mboundView8);
        ImageSplitViewModel imageSplitViewModel = uiImageSplitBinding.mViewModel;
        if (imageSplitViewModel != null) {
          ObservableField<String> gridLabel = imageSplitViewModel.gridLabel;
          if (gridLabel != null) {
            gridLabel.set(textViewInputTextString);
          }
        }
        break;

      case 28:
        UiLoginUserBinding uiLoginUserBinding = (UiLoginUserBindingImpl) target;
        String secondEditTextString = TextViewBindingAdapter.getTextString(uiLoginUserBinding.secondEdit);
        LoginVM loginVM = uiLoginUserBinding.mViewModel;
        if (loginVM != null) {
          ObservableField<String> account = loginVM.account;
          if (account != null) {
            account.set(secondEditTextString);
          }
        }
        break;

      default:
        UiPdfViewerBindingImpl uiPdfViewerBinding = (UiPdfViewerBindingImpl) target;
        String pageEditTextString = TextViewBindingAdapter.getTextString(uiPdfViewerBinding.pageEdit);
        PdfPreviewVM pdfPreviewVM = uiPdfViewerBinding.viewModel;
        if (pdfPreviewVM != null) {
          ObservableField<String> pageText = pdfPreviewVM.pageText;
          if (pageText != null) {
            pageText.set(pageEditTextString);
          }
        }
        break;}
  }

  /**
   * For kind 10 the text also names the wrapped fragment, which must then be a
   * SupportRequestManagerFragment or the cast throws. Every other kind uses Object's default text.
   */
  @Override
  public String toString() {
    switch (kind) {
      case 10:
        return super.toString() + "{fragment=" + (SupportRequestManagerFragment) target + "}";
      default:
        return super.toString();
    }
  }

  /**
   * Reports ByteBuffer only for kind 5 and InputStream for every other kind.
   */
  @Override
  public Class getInputType() {
    switch (kind) {
      case 5:
        return ByteBuffer.class;
      default:
        return InputStream.class;
    }
  }

  /**
   * Glide's fixMarkLimit caps the mark at the buffer already allocated. After probing is done,
   * further reads therefore stop growing the buffer to keep the 5 MiB mark.
   */
  @Override
  public void resetStream() {
    ((RecyclableBufferedInputStream) target).fixMarkLimit();
  }

  /**
   * Rewinds the kind 3 stream to the mark set in its constructor and returns the same stream, so
   * the next reader starts again from the first byte. It throws IOException if more than the mark
   * limit has been read since the mark.
   */
  @Override
  public Object reset() throws IOException {
    RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) target;
    stream.reset();
    return stream;
  }

  /**
   * A UPC-A code is an EAN-13 code whose first digit is zero, so this encodes through the wrapped
   * kind 11 EAN-13 writer. Any other requested format is rejected before the writer is used.
   */
  @Override
  public BitMatrix encodeUpcA(String contents, BarcodeFormat format, int width, int height, Map hints) {
    if (format != BarcodeFormat.UPC_A) {
      throw new IllegalArgumentException(
              "Can only encode UPC-A, but got " + format);
    }
    EAN13Writer submodule = (EAN13Writer) target;
    // The digits are passed on with one zero in front, so 12 UPC-A digits become 13 EAN-13 digits,
    // encoded with the given width, height and hints.
    String ean13Content = "0" + contents;
    return submodule.encode(ean13Content, BarcodeFormat.EAN_13, width, height, hints);
  }

  /**
   * Java evaluates the left operand first, so the first byte read becomes the high byte: bytes
   * 0x12 then 0x34 give 0x1234 = 4660. With only one byte left, that byte is consumed before the
   * second read throws EndOfStreamException.
   */
  public int readUnsignedShort() throws IOException {
    switch (kind) {
      case 7:
        return ((readUnsignedByte() << 8) |
                (readUnsignedByte()));
      default:
        return (readUnsignedByte() << 8) |
                readUnsignedByte();
    }
  }

  /**
   * ByteBuffer.wrap shares the array rather than copying it, so later changes to the array show
   * through the buffer. Position starts at zero and limit at the array length.
   */
  @Override
  public Object wrap(byte[] bytes) {
    return ByteBuffer.wrap(bytes);
  }

  /**
   * Expects target to be an int array and maps each element in order with IntMapper.map and the
   * given argument. The list is presized to the array length, so three ints give a three-element
   * list.
   */
  @Override
  public Object toList(IntMapper intMapper, Object receiver, Object argument) {
    int[] intArray = (int[]) target;
    ArrayList list = new ArrayList(intArray.length);
    for (int i : intArray) {
      list.add(IntMapper.map(i, argument));
    }
    return list;
  }

  /**
   * Returns the next byte as 0 to 255, or throws EndOfStreamException when the source is
   * exhausted, so callers never receive -1 as a value.
   */
  public short readUnsignedByte() throws IOException {
    int read;
    switch (kind) {
      case 7:
        ByteBuffer byteBuffer = (ByteBuffer) target;
        if (byteBuffer.remaining() < 1) {
          throw new EndOfStreamException();
        }
        // Masking with 255 undoes sign extension: the byte 0xFF is -1 as a Java byte but 255 after
        // the mask.
        short b = (short) (byteBuffer.get() & 255);
        return b;
      default:
        // InputStream.read already returns 0 to 255, and -1 only at end of stream, so no mask is
        // needed here.
        read = ((InputStream) target).read();
        if (read != -1) {
          return (short) read;
        }

        throw new EndOfStreamException();
    }
  }

  /**
   * Skips up to {@code count} bytes and returns how many were actually skipped.
   */
  public long skipBytes(long count) throws IOException {
    switch (kind) {
      case 7:
        ByteBuffer byteBuffer = (ByteBuffer) target;
        // Example: with 10 bytes remaining, count 4 moves the position by 4 and returns 4, while
        // count 20 stops at the limit and returns 10.
        int minimum = (int) Math.min(byteBuffer.remaining(), count);
        ((Buffer) byteBuffer).position(byteBuffer.position() + minimum);
        return minimum;
      default:
        if (count < 0) {
          return 0L;
        }
        InputStream inputStream = (InputStream) target;
        long bytesToSkip = count;
        // InputStream.skip may skip fewer bytes than asked, so the loop repeats until count is
        // used up or the stream ends.
        while (bytesToSkip > 0) {
          long bytesSkipped = inputStream.skip(bytesToSkip);
          // A skip of zero does not prove the end of the stream, so one byte is read to tell a
          // stall from the end. A result of -1 stops the loop, and any other result counts as one
          // skipped byte.
          if (bytesSkipped <= 0) {
            if (inputStream.read() == -1) {
              break;
            }
            bytesSkipped = 1;
          }
          bytesToSkip -= bytesSkipped;
        }
        // Example: count 100 on a stream holding 30 bytes skips 30, then the probing read returns
        // -1 with 70 left, so 100 - 70 = 30 is returned.
        return count - bytesToSkip;
    }
  }
}
