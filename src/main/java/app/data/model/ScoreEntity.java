package app.data.model;

/**
 * One player of a scoreboard: a name and a score (a scoreboard record's result holds them).
 */
public final class ScoreEntity {
    private String name;
    private int score;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
