/*
 * On each draw, sets the paint's alpha from width and its shader from derived state. shaderSize is
 * observable state and shader is derived through a task built over this span, so the shader read
 * in updateDrawState is whatever that derivation currently yields.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush brush;
    public final float width;
    public final ObservableState shaderSize;
    public final DerivedState shader;

    public GradientSpan(ShaderBrush shaderBrush, float width) {
        this.brush = shaderBrush;
        this.width = width;
        this.shaderSize = ColorUtils.mutableStateOf(new PackedSize(9205357640488583168L));
        this.shader = ColorUtils.derivedOf(new TaskAction(16, this));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        ComparisonUtil.applyAlpha(textPaint, this.width);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
