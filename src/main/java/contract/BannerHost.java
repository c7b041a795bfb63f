package contract;

/**
 * The screen that hosts the full text watermark fragment (WatermarkTextUI).
 */
public interface BannerHost {
}
