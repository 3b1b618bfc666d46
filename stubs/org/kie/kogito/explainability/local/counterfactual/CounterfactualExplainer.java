// Stand-in for the explainer library's counterfactual explainer: a greedy local search with restarts over
// the feature domains, asking the model one batch of candidates at a time, until the goal is met or time is up.
package org.kie.kogito.explainability.local.counterfactual;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.kie.kogito.explainability.model.CounterfactualResult;
import org.kie.kogito.explainability.model.Feature;
import org.kie.kogito.explainability.model.FeatureDomain;
import org.kie.kogito.explainability.model.Output;
import org.kie.kogito.explainability.model.PredictionInput;
import org.kie.kogito.explainability.model.PredictionOutput;
import org.kie.kogito.explainability.model.PredictionProvider;

public class CounterfactualExplainer {
    private static final double[] STEPS = { 0.5, 0.1, 0.01, 0.001 };
    private static final int UNIFORM_SAMPLES = 4;

    private final double goalThreshold;

    public CounterfactualExplainer(double goalThreshold) {
        this.goalThreshold = goalThreshold;
    }

    public CompletableFuture<CounterfactualResult> explainAsync(PredictionInput original, Map<String, FeatureDomain> domains,
            PredictionOutput goal, long maxRunningTimeMs, PredictionProvider model) {
        try {
            return new Search(original.getFeatures(), domains, goal, System.currentTimeMillis() + maxRunningTimeMs, model).next();
        } catch (RuntimeException e) {
            return CompletableFuture.failedFuture(e);
        }
    }

    private record Candidate(List<Feature> features, PredictionOutput output, double distance, int changes, boolean valid) {
        boolean betterThan(Candidate other) {
            if (other == null || valid != other.valid) {
                return other == null || valid;
            }
            return distance != other.distance ? distance < other.distance : changes < other.changes;
        }
    }

    private final class Search {
        final List<Feature> original;
        final FeatureDomain[] domain; // null = value kept as is
        final boolean[] integral;
        final PredictionOutput goal;
        final long deadline;
        final PredictionProvider model;
        final Random random = new Random(7);
        final Set<List<Object>> seen = new HashSet<>();
        final List<Integer> moved = new ArrayList<>(); // per batch entry: the feature moved away from current, or -1
        List<List<Feature>> secants = new ArrayList<>(); // proposals from the last batch
        List<Feature> current;
        Candidate currentCandidate;
        Candidate best;

        Search(List<Feature> original, Map<String, FeatureDomain> domains, PredictionOutput goal, long deadline, PredictionProvider model) {
            this.original = original;
            this.goal = goal;
            this.deadline = deadline;
            this.model = model;
            int n = original.size();
            domain = new FeatureDomain[n];
            integral = new boolean[n];
            current = new ArrayList<>(original);
            for (int i = 0; i < n; i++) {
                FeatureDomain d = domains == null ? null : domains.get(original.get(i).getName());
                boolean usable = d != null && !d.isFixed() && (d.getCategories() == null || !d.getCategories().isEmpty());
                domain[i] = usable ? d : null;
                Object value = original.get(i).getValue();
                integral[i] = usable && d.getCategories() == null && (value instanceof Integer || value instanceof Long)
                        && d.getLowerBound() == Math.rint(d.getLowerBound()) && d.getUpperBound() == Math.rint(d.getUpperBound());
                if (usable && !d.contains(value)) { // start from the nearest value inside the domain
                    Object start = d.getCategories() != null ? d.getCategories().get(0)
                            : value instanceof Number x ? number(i, x.doubleValue())
                            : number(i, (d.getLowerBound() + d.getUpperBound()) / 2);
                    current.set(i, new Feature(original.get(i).getName(), start));
                }
            }
        }

        CompletableFuture<CounterfactualResult> next() {
            List<List<Feature>> batch = batch();
            for (int tries = 0; batch.isEmpty() && tries < 20; tries++) { // all asked: restart near the best so far
                current = mutate(best.features());
                currentCandidate = null;
                batch = batch();
            }
            if (batch.isEmpty()) {
                return CompletableFuture.completedFuture(result());
            }
            List<PredictionInput> inputs = new ArrayList<>();
            batch.forEach(features -> inputs.add(new PredictionInput(features)));
            final List<List<Feature>> asked = batch;
            return model.predictAsync(inputs).thenComposeAsync(outputs -> {
                if (outputs == null || outputs.size() != asked.size()) {
                    throw new IllegalStateException("model returned " + (outputs == null ? 0 : outputs.size())
                            + " outputs for " + asked.size() + " inputs");
                }
                PredictionOutput base = currentCandidate != null ? currentCandidate.output() : asked.get(0) == current ? outputs.get(0) : null;
                Candidate batchBest = null;
                for (int k = 0; k < asked.size(); k++) {
                    Candidate c = evaluate(asked.get(k), outputs.get(k));
                    batchBest = c.betterThan(batchBest) ? c : batchBest;
                    if (base != null && moved.get(k) >= 0) {
                        secant(moved.get(k), base, asked.get(k), outputs.get(k));
                    }
                }
                best = batchBest.betterThan(best) ? batchBest : best;
                if (batchBest.betterThan(currentCandidate)) {
                    currentCandidate = batchBest;
                    current = batchBest.features();
                } else {
                    current = mutate(best.features());
                    currentCandidate = null;
                }
                return best.valid() || System.currentTimeMillis() >= deadline ? CompletableFuture.completedFuture(result()) : next();
            });
        }

        CounterfactualResult result() {
            return new CounterfactualResult(best.features(), best.output(), best.valid());
        }

        /** The current point (if not yet asked), the secant proposals and the single-feature moves, each asked once. */
        List<List<Feature>> batch() {
            List<List<Feature>> batch = new ArrayList<>();
            moved.clear();
            if (currentCandidate == null) {
                add(batch, current, -1);
            }
            secants.forEach(features -> add(batch, features, -1));
            secants = new ArrayList<>();
            for (int i = 0; i < current.size(); i++) {
                for (Object value : moves(i, current.get(i).getValue())) {
                    add(batch, with(current, i, value), i);
                }
            }
            return batch;
        }

        void add(List<List<Feature>> batch, List<Feature> features, int movedFeature) {
            List<Object> key = new ArrayList<>();
            features.forEach(f -> key.add(f.getValue() instanceof Number x ? x.doubleValue() : f.getValue()));
            if (seen.add(key)) {
                batch.add(features);
                moved.add(movedFeature);
            }
        }

        List<Feature> with(List<Feature> features, int i, Object value) {
            List<Feature> copy = new ArrayList<>(features);
            copy.set(i, new Feature(features.get(i).getName(), value));
            return copy;
        }

        /** For a range feature moved from current, proposes the value where a line through both outputs meets each numeric goal. */
        void secant(int i, PredictionOutput base, List<Feature> features, PredictionOutput output) {
            if (domain[i].getCategories() != null) {
                return;
            }
            double v0 = ((Number) current.get(i).getValue()).doubleValue(), v1 = ((Number) features.get(i).getValue()).doubleValue();
            for (Output target : goal.getOutputs()) {
                Object o0 = base.getByName(target.getName()).map(Output::getValue).orElse(null);
                Object o1 = output.getByName(target.getName()).map(Output::getValue).orElse(null);
                if (target.getValue() instanceof Number g && o0 instanceof Number y0 && o1 instanceof Number y1) {
                    double v = v0 + (g.doubleValue() - y0.doubleValue()) * (v1 - v0) / (y1.doubleValue() - y0.doubleValue());
                    if (Double.isFinite(v)) {
                        secants.add(with(current, i, number(i, v)));
                    }
                }
            }
        }

        List<Object> moves(int i, Object value) {
            List<Object> moves = new ArrayList<>();
            FeatureDomain d = domain[i];
            if (d == null) {
                return moves;
            }
            if (d.getCategories() != null) {
                d.getCategories().stream().filter(c -> !FeatureDomain.sameValue(c, value)).forEach(moves::add);
                return moves;
            }
            double lo = d.getLowerBound(), hi = d.getUpperBound(), v = ((Number) value).doubleValue();
            moves.addAll(List.of(number(i, lo), number(i, hi)));
            for (int k = 0; k < UNIFORM_SAMPLES; k++) {
                moves.add(number(i, lo + random.nextDouble() * (hi - lo)));
            }
            if (integral[i]) {
                moves.addAll(List.of(number(i, v - 1), number(i, v + 1)));
            }
            for (double step : STEPS) {
                moves.addAll(List.of(number(i, v - step * (hi - lo)), number(i, v + step * (hi - lo))));
            }
            moves.removeIf(m -> FeatureDomain.sameValue(m, value));
            return moves;
        }

        /** Re-draws each searchable feature with probability 1/2 (at least one). */
        List<Feature> mutate(List<Feature> from) {
            List<Feature> mutated = new ArrayList<>(from);
            List<Integer> searchable = IntStream.range(0, domain.length).filter(i -> domain[i] != null).boxed().collect(Collectors.toList());
            int forced = searchable.isEmpty() ? -1 : searchable.get(random.nextInt(searchable.size()));
            for (int i : searchable) {
                if (i == forced || random.nextBoolean()) {
                    List<Object> moves = moves(i, from.get(i).getValue());
                    if (!moves.isEmpty()) {
                        mutated = with(mutated, i, moves.get(random.nextInt(moves.size())));
                    }
                }
            }
            return mutated;
        }

        /** A number clamped into the range of feature i, integral when the range and the original value are. */
        Object number(int i, double v) {
            double clamped = Math.max(domain[i].getLowerBound(), Math.min(domain[i].getUpperBound(), v));
            if (!integral[i]) {
                return clamped;
            }
            long rounded = Math.round(clamped);
            return original.get(i).getValue() instanceof Integer ? (Object) (int) rounded : (Object) rounded;
        }

        Candidate evaluate(List<Feature> features, PredictionOutput output) {
            double distance = 0;
            boolean valid = true;
            for (Output target : goal.getOutputs()) {
                Object actual = output.getByName(target.getName()).map(Output::getValue).orElse(null);
                Object wanted = target.getValue();
                if (wanted instanceof Number w && actual instanceof Number a) {
                    double g = w.doubleValue(), gap = Math.abs(a.doubleValue() - g);
                    distance += gap / Math.max(1.0, Math.abs(g));
                    valid &= gap <= goalThreshold * Math.max(1.0, Math.abs(g));
                } else {
                    boolean met = FeatureDomain.sameValue(actual, wanted);
                    distance += met ? 0 : 1;
                    valid &= met;
                }
            }
            int changes = 0;
            for (int i = 0; i < features.size(); i++) {
                changes += FeatureDomain.sameValue(features.get(i).getValue(), original.get(i).getValue()) ? 0 : 1;
            }
            return new Candidate(features, output, distance, changes, valid);
        }
    }
}
