package com.valmerix.opencalculator;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * The calculator a test offers while it runs: digits, the four operations, percent and brackets.
 * The result of what has been typed shows below it as it is typed; "=" replaces the expression
 * with it. Results keep as many significant digits as the calculator's precision setting
 * ("samplecalc.opencalculator.NUMBER_PRECISION", 10 by default).
 */
public class MainActivity extends AppCompatActivity {
    private static final String[] KEYS = {"C", "(", ")", "⌫", "7", "8", "9", "÷", "4", "5", "6", "×",
            "1", "2", "3", "−", "0", ".", "%", "+"};

    private final StringBuilder expression = new StringBuilder();
    private TextView expressionView;
    private TextView resultView;
    private int precision = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            precision = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(this)
                    .getString("samplecalc.opencalculator.NUMBER_PRECISION", "10"));
        } catch (NumberFormatException ignored) {
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(16);
        root.setPadding(pad, pad, pad, pad);
        expressionView = text(32);
        resultView = text(22);
        root.addView(expressionView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(resultView);

        GridLayout grid = new GridLayout(this);
        grid.setColumnCount(4);
        for (String key : KEYS) {
            Button button = new Button(this);
            button.setText(key);
            button.setOnClickListener(v -> press(key));
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            grid.addView(button, params);
        }
        root.addView(grid);
        Button equals = new Button(this);
        equals.setText("=");
        equals.setOnClickListener(v -> press("="));
        root.addView(equals);
        setContentView(root);
    }

    private void press(String key) {
        switch (key) {
            case "C":
                expression.setLength(0);
                break;
            case "⌫":
                if (expression.length() > 0) expression.setLength(expression.length() - 1);
                break;
            case "=":
                String result = evaluate();
                if (result != null) {
                    expression.setLength(0);
                    expression.append(result);
                }
                break;
            default:
                expression.append(key);
        }
        expressionView.setText(expression);
        String preview = expression.length() == 0 ? null : evaluate();
        resultView.setText(preview == null || preview.contentEquals(expression) ? "" : preview);
    }

    /** The value of the expression, or null while it is incomplete or has no value. */
    private String evaluate() {
        try {
            Parser parser = new Parser(expression.toString());
            BigDecimal value = parser.expression();
            if (parser.pos != parser.text.length()) return null;
            return value.round(new MathContext(precision)).stripTrailingZeros().toPlainString().replace('-', '−');
        } catch (RuntimeException e) {
            return null;
        }
    }

    private TextView text(int sp) {
        TextView view = new TextView(this);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.END | Gravity.BOTTOM);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Reads sums of products of factors; a factor is a number or bracket, signed, with a percent. */
    private static final class Parser {
        final String text;
        int pos;

        Parser(String text) {
            this.text = text;
        }

        BigDecimal expression() {
            BigDecimal value = term();
            while (pos < text.length() && (peek() == '+' || peek() == '−')) {
                char op = text.charAt(pos++);
                BigDecimal right = term();
                value = op == '+' ? value.add(right) : value.subtract(right);
            }
            return value;
        }

        BigDecimal term() {
            BigDecimal value = factor();
            while (pos < text.length() && (peek() == '×' || peek() == '÷')) {
                char op = text.charAt(pos++);
                BigDecimal right = factor();
                value = op == '×' ? value.multiply(right) : value.divide(right, MathContext.DECIMAL64);
            }
            return value;
        }

        BigDecimal factor() {
            if (peek() == '−') {
                pos++;
                return factor().negate();
            }
            BigDecimal value;
            if (peek() == '(') {
                pos++;
                value = expression();
                if (peek() != ')') throw new IllegalArgumentException("bracket");
                pos++;
            } else {
                int start = pos;
                while (pos < text.length() && (Character.isDigit(peek()) || peek() == '.')) pos++;
                value = new BigDecimal(text.substring(start, pos));
            }
            while (pos < text.length() && peek() == '%') {
                pos++;
                value = value.movePointLeft(2);
            }
            return value;
        }

        char peek() {
            if (pos >= text.length()) throw new IllegalArgumentException("end");
            return text.charAt(pos);
        }
    }
}
