// Stand-in for the explainer library's LIME saliency explainer: perturb the input, ask the model once for
// the whole batch, and fit a kernel-weighted ridge regression of each output on "feature kept" indicators.
package org.kie.kogito.explainability.local.lime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.kie.kogito.explainability.model.Feature;
import org.kie.kogito.explainability.model.FeatureDomain;
import org.kie.kogito.explainability.model.FeatureImportance;
import org.kie.kogito.explainability.model.Output;
import org.kie.kogito.explainability.model.Prediction;
import org.kie.kogito.explainability.model.PredictionInput;
import org.kie.kogito.explainability.model.PredictionOutput;
import org.kie.kogito.explainability.model.PredictionProvider;
import org.kie.kogito.explainability.model.Saliency;

public class LimeExplainer {
    private static final double KERNEL_WIDTH = 0.75;
    private static final double RIDGE_LAMBDA = 1e-3;
    private static final double NOISE = 0.3;

    private final int numberOfSamples;
    private final int numberOfPerturbations;

    public LimeExplainer(int numberOfSamples, int numberOfPerturbations) {
        this.numberOfSamples = Math.max(1, numberOfSamples);
        this.numberOfPerturbations = Math.max(1, numberOfPerturbations);
    }

    public CompletableFuture<Map<String, Saliency>> explainAsync(Prediction prediction, PredictionProvider model) {
        List<Feature> original = prediction.getInput().getFeatures();
        int n = original.size();
        Random random = new Random(numberOfSamples * 31L + numberOfPerturbations);
        List<PredictionInput> samples = new ArrayList<>();
        double[][] kept = new double[numberOfSamples][];
        double[] weights = new double[numberOfSamples];
        for (int s = 0; s < numberOfSamples; s++) {
            List<Integer> order = IntStream.range(0, n).boxed().collect(Collectors.toList());
            Collections.shuffle(order, random);
            List<Feature> features = new ArrayList<>(original);
            // at most n - 1 features per sample (n = 1: that one; n = 0: none), else no sample differs from another in what it keeps
            for (int i : order.subList(0, Math.min(numberOfPerturbations, Math.min(n, Math.max(1, n - 1))))) {
                features.set(i, new Feature(original.get(i).getName(), perturb(original.get(i).getValue(), original, random)));
            }
            kept[s] = new double[n];
            double squaredDistance = 0;
            for (int i = 0; i < n; i++) {
                Object before = original.get(i).getValue();
                Object after = features.get(i).getValue();
                kept[s][i] = FeatureDomain.sameValue(before, after) ? 1 : 0;
                double d = before instanceof Number x && after instanceof Number y
                        ? Math.abs(y.doubleValue() - x.doubleValue()) / scale(x)
                        : 1 - kept[s][i];
                squaredDistance += Math.min(1, d) * Math.min(1, d);
            }
            weights[s] = Math.exp(-squaredDistance / Math.max(1, n) / (KERNEL_WIDTH * KERNEL_WIDTH));
            samples.add(new PredictionInput(features));
        }
        CompletableFuture<List<PredictionOutput>> answers;
        try {
            answers = model.predictAsync(samples);
        } catch (RuntimeException e) {
            return CompletableFuture.failedFuture(e);
        }
        return answers.thenApply(outputs -> {
            if (outputs == null || outputs.size() != samples.size()) {
                throw new IllegalStateException("model returned " + (outputs == null ? 0 : outputs.size())
                        + " outputs for " + samples.size() + " inputs");
            }
            Map<String, Saliency> result = new LinkedHashMap<>();
            for (Output target : prediction.getOutput().getOutputs()) {
                double[] y = new double[numberOfSamples + 1];
                for (int s = 0; s < numberOfSamples; s++) {
                    y[s] = numeric(outputs.get(s).getByName(target.getName()).map(Output::getValue).orElse(null), target.getValue());
                }
                y[numberOfSamples] = numeric(target.getValue(), target.getValue()); // the original itself, all features kept
                double[] coefficients = fit(kept, weights, y, n);
                List<FeatureImportance> importances = new ArrayList<>();
                for (int i = 0; i < n; i++) {
                    importances.add(new FeatureImportance(original.get(i), coefficients[i + 1]));
                }
                result.put(target.getName(), new Saliency(target, importances));
            }
            return result;
        });
    }

    /**
     * Numbers are replaced by gaussian noise around zero with a spread scaled to the value's magnitude, so a score
     * measures the effect of the value against a zero baseline; booleans flip; strings take another value.
     */
    private static Object perturb(Object value, List<Feature> features, Random random) {
        if (value instanceof Boolean b) {
            return !b;
        }
        if (value instanceof String) {
            List<Object> others = features.stream().map(Feature::getValue)
                    .filter(v -> v instanceof String && !v.equals(value)).distinct().collect(Collectors.toList());
            return !others.isEmpty() ? others.get(random.nextInt(others.size())) : value.equals("") ? "?" : "";
        }
        if (!(value instanceof Number x)) {
            return value;
        }
        double v = x.doubleValue(), perturbed = random.nextGaussian() * NOISE * scale(x);
        if (value instanceof Integer || value instanceof Long) {
            long rounded = Math.round(perturbed);
            if (rounded == (long) v) {
                rounded += v > 0 ? -1 : v < 0 ? 1 : random.nextBoolean() ? 1 : -1;
            }
            return value instanceof Integer ? (Object) (int) rounded : (Object) rounded;
        }
        return perturbed;
    }

    private static double scale(Number value) {
        double magnitude = Math.abs(value.doubleValue());
        return magnitude == 0 ? 1 : magnitude;
    }

    /** Numbers as is, booleans 1/0, anything else 1 when equal to the original output. */
    private static double numeric(Object value, Object original) {
        if (value instanceof Number x) {
            return x.doubleValue();
        }
        if (value instanceof Boolean b) {
            return b ? 1 : 0;
        }
        return FeatureDomain.sameValue(value, original) ? 1 : 0;
    }

    /** Weighted ridge regression with intercept; the last y row is the original input (all kept, weight 1). */
    private static double[] fit(double[][] kept, double[] weights, double[] y, int n) {
        int m = n + 1;
        double[][] a = new double[m][m + 1];
        for (int s = 0; s < y.length; s++) {
            double[] x = new double[m];
            x[0] = 1;
            for (int i = 0; i < n; i++) {
                x[i + 1] = s < kept.length ? kept[s][i] : 1;
            }
            double w = s < weights.length ? weights[s] : 1;
            for (int r = 0; r < m; r++) {
                for (int c = 0; c < m; c++) {
                    a[r][c] += w * x[r] * x[c];
                }
                a[r][m] += w * x[r] * y[s];
            }
        }
        for (int r = 1; r < m; r++) {
            a[r][r] += RIDGE_LAMBDA;
        }
        return solve(a);
    }

    /** Gauss-Jordan elimination of the augmented normal equations (positive definite thanks to the ridge term). */
    private static double[] solve(double[][] a) {
        int m = a.length;
        for (int col = 0; col < m; col++) {
            for (int r = 0; r < m; r++) {
                double f = r == col ? 0 : a[r][col] / a[col][col];
                for (int c = col; c <= m && f != 0; c++) {
                    a[r][c] -= f * a[col][c];
                }
            }
        }
        double[] x = new double[m];
        for (int r = 0; r < m; r++) {
            x[r] = a[r][m] / a[r][r];
        }
        return x;
    }
}
