/*
 * Reads one gradient-fill object from a JsonReader positioned inside it and builds a GradientFill.
 * Each recognised key sets a local (name, gradient colors, opacity, type, start and end points,
 * fill rule, hidden flag), and unknown keys are skipped. Missing values fall back to defaults:
 * WINDING fill, opacity 100, not hidden, and null for the rest. The caller opens and closes the
 * outer object; only the nested gradient object is opened and closed here.
 */
package unnamed;

import android.graphics.Path;

import java.io.IOException;
import java.util.Collections;

public class ShapeFillParser {
    /**
     * Key order fixes the indices that selectName returns and the switch cases below use, so
     * reordering keys changes which case runs.
     */
    public static final JsonReader.Names NAMES = JsonReader.Names.of("nm", "g", "o", "t", "s", "e", "r", "hd");
    public static final JsonReader.Names GRADIENT_NAMES = JsonReader.Names.of("p", "k");

    public static GradientFill parse(
            JsonReader reader, Composition composition) throws IOException {
        String name = null;
        GradientType type = null;
        AnimatableGradientColorValue color = null;
        Path.FillType fillType = Path.FillType.WINDING;
        AnimatableIntegerValue opacity = null;
        AnimatablePointValue endPoint = null;
        AnimatablePointValue startPoint = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    reader.beginObject();
                    // Starts at -1 in case the colors key comes before the point count; whatever
                    // value has been read by the time "k" is reached is what parseGradientColor
                    // receives.
                    int numPoints = -1;
                    while (reader.hasNext()) {
                        switch (reader.selectName(GRADIENT_NAMES)) {
                            case 0:
                                numPoints = reader.nextInt();
                                break;
                            case 1:
                                color = AnimatableValueParser.parseGradientColor(reader, composition, numPoints);
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }

                    reader.endObject();
                    break;
                case 2:
                    opacity = AnimatableValueParser.parseInteger(reader, composition);
                    break;
                case 3:
                    // Only the value 1 means linear; any other number, such as 2, gives radial.
                    type = reader.nextInt() == 1 ? GradientType.LINEAR : GradientType.RADIAL;
                    break;
                case 4:
                    startPoint = AnimatableValueParser.parsePoint(reader, composition);
                    break;
                case 5:
                    endPoint = AnimatableValueParser.parsePoint(reader, composition);
                    break;
                case 6:
                    // 1 selects WINDING and any other value EVEN_ODD; when the key is absent, the
                    // WINDING default above stays.
                    fillType = reader.nextInt() == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD;
                    break;
                case 7:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        if (opacity == null) {
            opacity = new AnimatableIntegerValue(Collections.singletonList(new Keyframe<>(100)));
        }

        // This parser leaves the two null arguments unset.
        return
                new GradientFill(
                        name,
                        type,
                        fillType,
                        color,
                        opacity,
                        startPoint,
                        endPoint,
                        null,
                        null,
                        hidden);
    }
}
