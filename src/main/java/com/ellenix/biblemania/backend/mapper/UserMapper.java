/*
 * Last step of BackendMapper.mapUser: combines the already mapped full resources with the backend
 * user's identity and performance fields to build User2.
 */
package com.ellenix.biblemania.backend.mapper;

import com.ellenix.biblemania.backend.model.User;
import com.ellenix.biblemania.domain.user.User2;
import com.ellenix.biblemania.domain.user.UserPerformance2;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull;

import io.reactivex.functions.Function;

final class UserMapper implements Function<UserGameResourcesFull, User2> {
    final User user;

    UserMapper(User user) {
        this.user = user;
    }

    @Override
    public User2 apply(UserGameResourcesFull localResources) {
        // The id is turned into a string with toString, or "" when absent; nickname and email also
        // fall back to "".
        String id = user.getId() != null ? user.getId().toString() : "";
        String nickname = user.getNickname() != null ? user.getNickname() : "";
        String email = user.getEmail() != null ? user.getEmail() : "";
        // Rank and score each become 0 when the performance block or that field is missing.
        UserPerformance2 performance = new UserPerformance2(
            user.getPerformance() == null || user.getPerformance().getOverallRank() == null
                ? 0 : user.getPerformance().getOverallRank(),
            user.getPerformance() == null || user.getPerformance().getOverallScore() == null
                ? 0 : user.getPerformance().getOverallScore()
        );
        return new User2(id, nickname, email, localResources, performance);
    }
}
