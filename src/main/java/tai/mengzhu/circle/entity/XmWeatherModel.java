/*
 * Nests the answer as current temperature and feels-like readings plus air quality, all values as
 * strings; nothing here sets the fields, so each getter returns null until something outside fills
 * them.
 */
package tai.mengzhu.circle.entity;

/**
 * The parts of the weather service's answer that the weather screen shows.
 */
public class XmWeatherModel {
    private CurrentModel current;
    private ApiModel aqi;

    public CurrentModel getCurrent() {
        return current;
    }

    public ApiModel getAqi() {
        return aqi;
    }

    public static class CurrentModel {
        private TemperatureModel temperature;
        private FeelsLikeModel feelsLike;

        public TemperatureModel getTemperature() {
            return temperature;
        }

        public FeelsLikeModel getFeelsLike() {
            return feelsLike;
        }

        /** A reading and its unit, e.g. "28" and "℃". */
        public static class TemperatureModel {
            private String unit;
            private String value;

            public String getUnit() {
                return unit;
            }

            public String getValue() {
                return value;
            }
        }
    }

    /**
     * Declared directly in XmWeatherModel, yet reuses TemperatureModel's unit and value.
     */
    public static class FeelsLikeModel extends CurrentModel.TemperatureModel {
    }

    /** Air quality. */
    public static class ApiModel {
        /**
         * Read through getCo; the only air-quality field kept.
         */
        private String co;

        public String getCo() {
            return co;
        }
    }
}
