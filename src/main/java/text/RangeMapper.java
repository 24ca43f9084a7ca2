package text;

import app.di.NullChecks;

import function.OneArgFunction;

import lambda.LambdaBase;

import ranges.IndexRange;

/**
 * Turns an index range into the matching part of the stored input. The input is held by reference,
 * not copied.
 */
public final class RangeMapper extends LambdaBase implements OneArgFunction {
    public final CharSequence input;

    public RangeMapper(CharSequence charSequence) {
        super(1);
        this.input = charSequence;
    }

    @Override
    public Object invoke(Object o) {
        IndexRange range = (IndexRange) o;
        NullChecks.checkNotNullParameter(range, "it");
        return StringSearch.substring(this.input, range);
    }
}
