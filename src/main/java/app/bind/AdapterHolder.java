package app.bind;

import android.content.res.Resources;
import android.util.Log;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.load.data.u588_2;
import com.dratefen.toolbox.databinding.ItemAiMsgBindingImpl;
import com.dratefen.toolbox.databinding.ItemDeepSeekReceivedBindingImpl;
import com.dratefen.toolbox.databinding.ItemFilterListBindingImpl;
import com.dratefen.toolbox.databinding.ItemFunctionBindingImpl;
import com.dratefen.toolbox.databinding.ItemImageSplitBindingImpl;
import com.dratefen.toolbox.databinding.ItemLedgerBindingImpl;
import com.dratefen.toolbox.databinding.ItemScoreboardBinding;
import com.dratefen.toolbox.databinding.ItemScoreboardBindingImpl;
import com.dratefen.toolbox.databinding.ItemScoreboardDetailBindingImpl;
import com.dratefen.toolbox.databinding.ItemScoreboardListBindingImpl;
import com.dratefen.toolbox.databinding.ItemScreenshotsHistroyBindingImpl;
import com.dratefen.toolbox.databinding.ItemVipBindingImpl;
import com.dratefen.toolbox.databinding.ItemWritingHistoryBindingImpl;
import com.dratefen.toolbox.databinding.UiAppConfigBindingImpl;
import com.dratefen.toolbox.databinding.UiCameraImageTrBindingImpl;
import com.dratefen.toolbox.databinding.UiFeedbackBindingImpl;
import com.dratefen.toolbox.mvvm.vm.AppConfigVM;
import com.dratefen.toolbox.mvvm.vm.CameraImageTrVM;
import com.dratefen.toolbox.mvvm.vm.FeedbackVM;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.LinkedList;

import app.image.tools.ChatItemViewModel;
import app.image.tools.HomeEntryItemVM;
import app.image.tools.ImageFilterItemVM;
import app.image.tools.ImageSplitItemViewModel;
import app.image.tools.LedgerItemViewModel;
import app.image.tools.ScoreboardItemVM;
import app.image.tools.ScoreboardItemViewModel;
import app.image.tools.ScoreboardItemViewModel2;
import app.image.tools.ScreenshotItemViewModel;
import u2bb.VipPlanItemVM;
import u2bb.WritingHistoryItemVM;

import filter.FileStorage;
import filter.FilterListener;
import filter.ResultList;
import filter.StatusBarHelperKt;

import load.BitmapPool;
import load.DataEncoder;

import resource.BitmapResource;

import cache.AspectRatioSelectorLambda;
import cache.DigestPool;

import transcode.ResourceTranscoder;

import manager.EmptyModifierLambda;
import manager.RatioLazyRowContent;

/**
 * 适配器持有类
 */
public final class AdapterHolder implements
        RatioLazyRowContent, StatusBarHelperKt, InverseBindingListener, u588_2,
        pool.Transformation, convert.StreamConverter, ResourceTranscoder, common.Component, DataEncoder {

    /**
     * volatile is needed for double-checked locking, so no thread sees a partly built instance.
     */
    public static volatile AdapterHolder instance;

    /**
     * kind decides which interface methods are meaningful and what userData must hold; calling a
     * method meant for another kind fails at its cast with ClassCastException.
     */
    public final int kind;
    public final Object userData;

    /**
     * The shared instance has kind 0 and therefore holds an empty LinkedList.
     */
    public static AdapterHolder getInstance() {
        if (instance == null) {
            synchronized (AdapterHolder.class) {
                if (instance == null) {
                    instance = new AdapterHolder(0);
                }
            }
        }
        return instance;
    }

    public AdapterHolder() {
        kind = 7;
        userData = new DigestPool(this);
    }

    public AdapterHolder(Resources res) {
        kind = 9;
        userData = res;
    }

    public AdapterHolder(Object data, int i) {
        kind = i;
        userData = data;
    }

    /**
     * 4 gives an ArrayDeque, 12 a nested kind-11 holder over a Galois field for decodeBytes, 13 a
     * shared field constant, and anything else a LinkedList.
     */
    public AdapterHolder(int i) {
        kind = i;
        if (i == 4) {
            userData = new ArrayDeque<>();

        } else {
            if (i == 12) {
                userData = new AdapterHolder(ecc.GaloisField.MAXICODE_FIELD_64, 11);
            } else if (i == 13) {
                userData = pdf.ModulusField.PDF417_GF;
            } else {
                userData = new LinkedList<>();
            }

        }

    }

    /**
     * Requires a LinkedList-backed kind. Never returns null: an empty list yields a new StackEntry
     * that is not added to the list.
     */
    public final StackEntry peekLast() {
        LinkedList entries = (LinkedList) userData;
        return entries.size() > 0 ? (StackEntry) entries.getLast() : new StackEntry();
    }

    /**
     * Inverse-binding callback copying the view's current text into the bound view-model field.
     * Kinds 15 to 28 select the layout and any other kind is treated as the feedback screen. A
     * missing view model or field skips the write.
     */
    @Override
    public final void onChange() {

        if (kind == 15) {
            ItemAiMsgBindingImpl binding = (ItemAiMsgBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.mboundView3);

            ChatItemViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.reasoningText;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }
        }
        else if (kind == 16) {

            ItemDeepSeekReceivedBindingImpl binding = (ItemDeepSeekReceivedBindingImpl) userData;

            TextViewBindingAdapter.getTextString(binding.messageText);

        }
        else if (kind == 17) {

            ItemFilterListBindingImpl binding = (ItemFilterListBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.labelText);

            ImageFilterItemVM viewModel = binding.item;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.name;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 18) {

            ItemFunctionBindingImpl binding = (ItemFunctionBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.valueView);

            HomeEntryItemVM viewModel = binding.item;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.subtitle;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 19) {

            ItemImageSplitBindingImpl binding = (ItemImageSplitBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.labelView);

            ImageSplitItemViewModel viewModel = binding.mViewModel;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.order;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 20) {

            ItemLedgerBindingImpl binding = (ItemLedgerBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.mboundView3);

            LedgerItemViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.amount;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 21) {

            ItemScoreboardBinding binding = (ItemScoreboardBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.titleView);

            ScoreboardItemViewModel2 viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.nameField;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 22) {

            ItemScoreboardDetailBindingImpl binding = (ItemScoreboardDetailBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.mboundView2);

            ScoreboardItemViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.name;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 23) {

            ItemScoreboardListBindingImpl binding = (ItemScoreboardListBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.mboundView2);

            ScoreboardItemVM viewModel = binding.mItem;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.titleField;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 24) {

            ItemScreenshotsHistroyBindingImpl binding = (ItemScreenshotsHistroyBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.mboundView3);

            ScreenshotItemViewModel viewModel = binding.mItem;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.title;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 25) {

            ItemVipBindingImpl binding = (ItemVipBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.mboundView4);

            VipPlanItemVM viewModel = binding.mItem;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.nameField;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 26) {
            ItemWritingHistoryBindingImpl binding = (ItemWritingHistoryBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.titleText);

            WritingHistoryItemVM viewModel = binding.mViewModel;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.sendField;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 27) {

            UiAppConfigBindingImpl binding = (UiAppConfigBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.mboundView7);

            AppConfigVM viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.version;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else if (kind == 28) {

            UiCameraImageTrBindingImpl binding = (UiCameraImageTrBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.mboundView7);

            CameraImageTrVM viewModel = binding.viewModel;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.takeImageText;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }
        else {

            UiFeedbackBindingImpl binding = (UiFeedbackBindingImpl) userData;

            String number = TextViewBindingAdapter.getTextString(binding.mboundView1);

            FeedbackVM viewModel = binding.mViewModel;
            if (viewModel != null) {
                ObservableField nickNamefield2 = viewModel.content;

                if (nickNamefield2 != null) {
                    nickNamefield2.set(number);
                }
            }

        }

    }


    @Override
    public final String toString() {
        // Only kind 10 adds its userData to the text.
        if (kind == 10) {
            return super.toString() + "{fragment=" + (EmptyModifierLambda) userData + "}";
        }
        return super.toString();
    }


    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final void Ԩ() {
    }

    @Override
    public final Object createHasher() {
        // Every Java platform must provide SHA-256, so the catch is not expected to run.
        try {
            return new AspectRatioSelectorLambda(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }


    @Override
    public final Object Ԫ() {
        return userData;
    }

    @Override
    public final boolean writeToFile(Object data, File file, BitmapPool options) {
        // The input stream is read to its end but not closed; the caller keeps ownership of it.
        InputStream inputStream = (InputStream) data;
        recycle.ByteArrayPool byteArrayPool = (recycle.ByteArrayPool) (recycle.HttpConnection) userData;
        // A 64 KiB buffer is borrowed from the pool and returned in finally on both success and
        // failure.
        byte[] buffer = (byte[]) byteArrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            os = new FileOutputStream(file);
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            // Closing inside try makes a failure on close count as a failed write; the second
            // close in finally then does nothing.
            os.close();
            success = true;
        } catch (IOException e) {
            // Failures are reported by returning false and logged only when debug logging is on
            // for the tag.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    // Do nothing.
                }
            }
            byteArrayPool.put(buffer);
        }
        return success;
    }

    @Override
    public final Object toInputStream(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final Object filterList(FilterListener filterListener, Object sourceData, Object inputList) {

        // null gives null. An Iterable gives a new ResultList of accepted items in iteration
        // order, possibly empty. Any other object is returned itself if accepted, otherwise null.
        if (inputList == null) {
            return null;
        }
        else {
            ResultList outputList = new ResultList();
            if (inputList instanceof Iterable) {
                Iterable items = (Iterable) inputList;
                for (Object item : items) {
                    if (((FileStorage) userData).accept(filterListener, item)) {
                        outputList.add(item);
                    }
                }
                return outputList;

            } else {
                return ((FileStorage) userData).accept(filterListener, inputList) ? inputList : null;
            }
        }
    }


    /**
     * Runs error correction over the codewords starting at {@code rawStart}. Mode 0 corrects all
     * codewords together, other modes only every second codeword (odd for 1, even for 2).
     */
    public final void decodeBytes(int rawStart, int dataSize, byte[] rawBytes, int numECBytes, int mode)
            throws barcode.ChecksumFailure {
        // Example: dataSize 10, numECBytes 20, mode 1 gives total 30; codewords then holds the 15
        // bytes at offsets 0,2,...,28 and 10 EC codewords are passed on. Mode 2 takes offsets
        // 1,3,...,29. rawBytes must hold rawStart + total bytes.
        int total = dataSize + numECBytes;
        int divisor;
        if (mode == 0) {
            divisor = 1;
        } else {
            divisor = 2;
        }
        int[] codewords = new int[total / divisor];
        for (int i = 0; i < total; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                // & 0xff turns signed bytes into codewords 0..255.
                codewords[i / divisor] = rawBytes[i + rawStart] & 0xff;
            }
        }
        // userData must be a kind-11 holder over a Galois field, as the kind-12 constructor
        // builds.
        try {
            ((AdapterHolder) userData).correctCodewords(numECBytes / divisor, codewords);
        } catch (ecc.CorrectionException e) {
            // Every correction failure becomes the shared ChecksumFailure instance, and the cause
            // is dropped.
            throw barcode.ChecksumFailure.getInstance();
        }
        // Only data positions are written back; EC bytes in rawBytes keep their received values.
        for (int i = 0; i < dataSize; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                rawBytes[i + rawStart] = (byte) codewords[i / divisor];
            }
        }
    }

    @Override
    public final BitmapResource wrapResources(BitmapResource res, BitmapPool output) {
        Resources resources = (Resources) userData;
        // A null resource gives null; otherwise it is wrapped with the held Resources.
        return res == null ? null : new app.imageload.DrawableResource(resources, res);
    }

    /**
     * Corrects the received codewords in place using {@code ecCount} error correction codewords
     * over the Galois field held by this instance.
     */
    public final void correctCodewords(int ecCount, int[] received) throws ecc.CorrectionException {
        int[] poly = received;
        ecc.GaloisField field = (ecc.GaloisField) userData;
        // An empty array is not a polynomial and is rejected before any work.
        if (received.length == 0) {
            throw new IllegalArgumentException();
        }
        // Coefficients run from highest degree to lowest. Leading zeros are dropped so the degree
        // is right, and an all-zero input becomes the single polynomial [0].
        int length = received.length;
        int errorIndex = 0;
        // strip leading zero coefficients
        if (length > 1 && received[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < length && received[firstNonZero] == 0; firstNonZero++) {}
            if (firstNonZero == length) {
                poly = new int[]{0};
            } else {
                int remaining = length - firstNonZero;
                poly = new int[remaining];
                System.arraycopy(received, firstNonZero, poly, 0, remaining);
            }
        }
        // syndromes
        int[] syndromes = new int[ecCount];
        int noError = 1;
        for (int i = 0; i < ecCount; i++) {
            int point = field.generatorBase + i;
            int x = field.expTable[point];
            int value;
            // At zero only the constant term is left, which is the last coefficient because arrays
            // run from highest degree down.
            if (x == 0) {
                value = poly[poly.length - 1];
            } else if (x == 1) {
                int count = poly.length;
                value = 0;
                for (int j = 0; j < count; j++) {
                    int coefficient = poly[j];
                    ecc.GaloisField aztecField = ecc.GaloisField.AZTEC_DATA_12;
                    value ^= coefficient;
                }
            } else {
                // Horner's rule, from the highest-degree coefficient down.
                value = poly[0];
                int count = poly.length;
                for (int j = 1; j < count; j++) {
                    value = field.multiply(x, value) ^ poly[j];
                }
            }
            // Syndromes are stored highest degree first to match FieldPolynomial's coefficient
            // order, so syndrome i lands at index ecCount-1-i.
            syndromes[ecCount - 1 - i] = value;
            if (value != 0) {
                noError = 0;
            }
        }
        // All-zero syndromes mean the codeword is consistent, and received is left untouched.
        if (noError != 0) {
            return;
        }
        // extended Euclidean algorithm
        ecc.FieldPolynomial rCurrent = new ecc.FieldPolynomial(field, syndromes);
        ecc.FieldPolynomial rPrevious = field.monomial(ecCount, 1);
        // The loop divides rPrevious by rCurrent, so the higher-degree polynomial must start in
        // rPrevious.
        if (rPrevious.coefficients.length - 1 < rCurrent.coefficients.length - 1) {
            ecc.FieldPolynomial swap = rPrevious;
            rPrevious = rCurrent;
            rCurrent = swap;
        }
        ecc.FieldPolynomial tPrevious = field.zero;
        ecc.FieldPolynomial tCurrent = field.one;
        // Division stops once the remainder's degree drops below ecCount / 2; with ecCount = 10 at
        // most 5 errors can be located.
        while (rCurrent.coefficients.length - 1 >= ecCount / 2) {
            if (rCurrent.isZero()) {
                throw new ecc.CorrectionException("r_{i-1} was zero");
            }
            int[] currentCoefficients = rCurrent.coefficients;
            int leadingInverse = field.inverse(rCurrent.coefficient(currentCoefficients.length - 1));
            ecc.FieldPolynomial quotient = field.zero;
            int[] remainderCoefficients;
            while (true) {
                remainderCoefficients = rPrevious.coefficients;
                if (remainderCoefficients.length - 1 < currentCoefficients.length - 1 || rPrevious.isZero()) {
                    break;
                }
                int degreeDiff = remainderCoefficients.length - 1 - (currentCoefficients.length - 1);
                int scale = field.multiply(rPrevious.coefficient(remainderCoefficients.length - 1), leadingInverse);
                quotient = quotient.addOrSubtract(field.monomial(degreeDiff, scale));
                rPrevious = rPrevious.addOrSubtract(rCurrent.multiplyByMonomial(degreeDiff, scale));
            }
            // Addition and subtraction coincide in characteristic 2, so this is t_i = q * t_{i-1}
            // - t_{i-2}.
            ecc.FieldPolynomial tNext = quotient.multiply(tCurrent).addOrSubtract(tPrevious);
            if (remainderCoefficients.length - 1 >= currentCoefficients.length - 1) {
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            ecc.FieldPolynomial swap = rPrevious;
            rPrevious = rCurrent;
            rCurrent = swap;
            tPrevious = tCurrent;
            tCurrent = tNext;
        }
        int sigmaTildeAtZero = tCurrent.coefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ecc.CorrectionException("sigmaTilde(0) was zero");
        }
        ecc.FieldPolynomial[] results = new ecc.FieldPolynomial[2];
        // Scaling both results by 1/sigmaTilde(0) makes sigma(0) = 1, which the root search and
        // Forney step rely on.
        int inverse = field.inverse(sigmaTildeAtZero);
        results[0] = tCurrent.scale(inverse);
        results[1] = rCurrent.scale(inverse);
        ecc.FieldPolynomial sigma = results[0];
        ecc.FieldPolynomial omega = results[1];
        // error locations
        int errorCount = sigma.coefficients.length - 1;
        int[] locations;
        // A degree-1 locator is 1 + c*x with the single root 1/c, so the location c is read
        // directly without a search.
        if (errorCount == 1) {
            locations = new int[]{sigma.coefficient(1)};
        } else {
            locations = new int[errorCount];
            int found = 0;
            // Otherwise every nonzero field element is tried; each root r gives location 1/r.
            // Fewer roots than the degree means the errors cannot be located.
            for (int i = 1; i < field.size && found < errorCount; i++) {
                if (sigma.evaluateAt(i) == 0) {
                    locations[found] = field.inverse(i);
                    found++;
                }
            }
            if (found != errorCount) {
                throw new ecc.CorrectionException("Error locator degree does not match number of roots");
            }
        }
        // error magnitudes
        int locationCount = locations.length;
        int[] magnitudes = new int[locationCount];
        for (int i = 0; i < locationCount; i++) {
            int locationInverse = field.inverse(locations[i]);
            int denominator = 1;
            for (int j = 0; j < locationCount; j++) {
                if (i != j) {
                    int term = field.multiply(locations[j], locationInverse);
                    // In characteristic 2 flipping the lowest bit equals term XOR 1, that is 1 +
                    // X_j/X_i. The product of these over j != i is the Forney denominator.
                    denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                }
            }
            int magnitude = magnitudes[i] = field.multiply(omega.evaluateAt(locationInverse), field.inverse(denominator));
            if (field.generatorBase != 0) {
                // With a nonzero generatorBase the Forney value takes one more factor of 1/X_i.
                magnitudes[i] = field.multiply(magnitude, locationInverse);
            }
        }
        while (errorIndex < locations.length) {
            int last = received.length - 1;
            int location = locations[errorIndex];
            // Zero has no logarithm in the field, so such a location cannot map to a position.
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // Locations are powers of the field's generator counted from the last codeword, so a
            // log of 0 hits received[last]. Positions use the original array, which stays valid
            // because stripping removed only leading high-degree zeros.
            int position = last - field.logTable[location];
            // A negative position puts the error beyond the codeword's length, meaning more errors
            // than the code can correct.
            if (position < 0) {
                throw new ecc.CorrectionException("Bad error location");
            }
            // Correction is in place; if a later location is rejected, earlier positions have
            // already been changed.
            received[position] ^= magnitudes[errorIndex];
            errorIndex++;
        }
    }

}
